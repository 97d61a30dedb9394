/*
 * Calls the given Runnable once the animation ends. If the Runnable is null, ending the animation
 * has no effect.
 */
package app.ui.animation;

/**
 * Runs the optional action when the animation ends.
 */
public class RunOnAnimEndFourthListener extends android.animation.AnimatorListenerAdapter {

    public final java.lang.Runnable action;

    public RunOnAnimEndFourthListener(java.lang.Runnable action) {
        this.action = action;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        // Cancelling the animator also triggers this callback, so the action runs on cancel as
        // well.
        if (action != null) action.run();
    }
}
