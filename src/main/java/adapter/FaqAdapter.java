package adapter;

import android.animation.ValueAnimator;

import in.quaralix.prep.views.QuaraLixSeekArc;

/**
 * Drives QuaraLixSeekArc.setProgressAnimation: each frame's animated angle becomes the arc's
 * progress angle, the thumb follows it and the arc is redrawn.
 */
public final class FaqAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final QuaraLixSeekArc seekArc;

    public FaqAdapter(QuaraLixSeekArc seekArc) {
        this.seekArc = seekArc;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator is built with ValueAnimator.ofFloat, so the value is a Float.
        seekArc.progressAngle = (Float) animation.getAnimatedValue();
        seekArc.updateThumbPosition();
        seekArc.invalidate();
    }
}
