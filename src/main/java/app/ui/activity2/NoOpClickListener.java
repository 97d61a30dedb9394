package app.ui.activity2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Clicks are consumed without any action.
    }
}
