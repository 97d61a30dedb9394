/*
 * Forwards only the repeat callback of the animator built in AnimatedView.animate to the view; the
 * start and end callbacks just run the adapter's defaults.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationRepeatListener extends AnimatorListenerAdapter {

    public final AnimatedView view;
    
    public AnimationRepeatListener(AnimatedView animatedView) {
        this.view = animatedView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // This fires once per completed cycle, and only when getRepeatCount allowed a repeat.
        this.view.onRepeat(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }
}
