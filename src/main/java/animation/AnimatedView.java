/*
 * Drives a View from a ValueAnimator that runs from 0 to 1 at a constant rate. Subclasses supply
 * the repeat count, repeat mode and idle state, and they receive each frame through onUpdate and
 * each repeat through onRepeat. The two listener classes pass the animator's callbacks back to
 * this view. Each animate call stops the previous animator first, so the view holds one animator
 * at a time.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public abstract class AnimatedView extends View{

    public ValueAnimator animator;

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // setup runs inside this constructor, before a subclass's own field initializers have run,
        // so it cannot rely on values those initializers assign.
        setup();
    }

    public void animate(int duration) {
        stopAnimation();

        animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(getRepeatCount());
        // Mode 1 maps to RESTART and 2 to REVERSE; any other value keeps the animator's default
        // mode.
        if (1 == getRepeatMode()) {
            animator.setRepeatMode(ValueAnimator.RESTART);
        } else if (2 == getRepeatMode()) {
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }

        animator.addUpdateListener(new AnimationUpdateListener(this));
        animator.addListener(new AnimationRepeatListener(this));

        if (!animator.isRunning()) {
            onAnimatorStart();
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            clearAnimation();
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();

            // Stopped once more when the idle state is 0
            if (getIdleState() == 0) {
                animator.setRepeatCount(0);
                animator.cancel();
                animator.end();
            }
        }
    }

    public abstract void setup();
    public abstract void onAnimatorStart();
    public abstract void onRepeat(Animator animator);
    public abstract void onUpdate(ValueAnimator animator);
    public abstract int getRepeatCount();
    public abstract int getRepeatMode();
    public abstract int getIdleState();
}
