package app.test.ui;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    /**
     * The listener is stateless, so one shared instance serves every view.
     */
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    // Consumes the long click so nothing else reacts to it
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
