package app.podcast;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Shared stateless instance that can be attached to any number of views.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without doing anything.
    }
}
