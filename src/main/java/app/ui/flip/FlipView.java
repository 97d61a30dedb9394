package app.ui.flip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A two-faced card: the first child is the front, the second the back. The back starts hidden;
 * flip() turns the card over with a rotation about the vertical axis, swapping the faces half-way.
 */
public class FlipView extends FrameLayout {
    private static final long FLIP_DURATION = 400L;
    private boolean showingBack = false;

    public FlipView(Context context) {
        super(context);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            getChildAt(1).setVisibility(View.GONE);
        }
    }

    /** Shows the other face. With fewer than two children there is nothing to turn over. */
    public void flip() {
        if (getChildCount() < 2) return;
        final View from = getChildAt(showingBack ? 1 : 0);
        final View to = getChildAt(showingBack ? 0 : 1);
        showingBack = !showingBack;
        animate().cancel();
        animate().rotationY(90f).setDuration(FLIP_DURATION / 2).withEndAction(() -> {
            from.setVisibility(View.GONE);
            to.setVisibility(View.VISIBLE);
            setRotationY(-90f);
            animate().rotationY(0f).setDuration(FLIP_DURATION / 2).start();
        }).start();
    }
}
