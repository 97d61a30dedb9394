package app.callbacks;

/**
 * Callback for an on/off switch, given the new state.
 */
public interface ToggleListener {

    void onToggle(boolean enabled);

    /**
     * Reports exactly one of three outcomes: empty, a tab index, or a key/value pair.
     */
    interface ResultListener {
        void onEmpty();
        void onTabIndex(int tabIndex);
        void onPair(String key, String value);
    }
}
