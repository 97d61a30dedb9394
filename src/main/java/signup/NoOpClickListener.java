/*
 * Shared listener that holds no state, so the single INSTANCE can serve every view whose clicks
 * should do nothing.
 */
package signup;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Clicks are intentionally ignored.
    }
}
