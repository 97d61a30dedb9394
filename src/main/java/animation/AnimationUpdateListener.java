/*
 * Passes every animation frame to the owning view's onUpdate, which reads the current 0 to 1 value
 * from the animator.
 */
package animation;

import android.animation.ValueAnimator;

public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedView view;
    
    public AnimationUpdateListener(AnimatedView animatedView) {
        this.view = animatedView;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.onUpdate(valueAnimator);
    }
}
