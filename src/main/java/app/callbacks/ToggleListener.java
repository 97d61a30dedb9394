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

        /** A row of a video list was tapped; position counts the list's header as 0. */
        void onPositionClick(int position);

        /** A video's share ("more") button was tapped. */
        void onVideoClick(String videoId, String title);
    }
}
