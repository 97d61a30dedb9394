package app.home.adapters;

/**
 * Checked-change listener that only reads the pressed state of the button.
 */
public final class CheckedChangeHandler implements android.widget.CompoundButton.OnCheckedChangeListener {

    /**
     * Shared instance; the listener keeps no state, so one object can serve every button.
     */
    public static final CheckedChangeHandler INSTANCE =
            new CheckedChangeHandler();

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        try {
            if (buttonView.isPressed()) {

            }
        }
        catch (Exception e){
            e.printStackTrace();

        }
    }
}
