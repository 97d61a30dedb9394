/*
 * Runs the given action when the animator finishes. A null action leaves the end callback empty.
 */
package app.ui.animation;

/**
 * Runs the optional action when the animation ends.
 */
public class RunOnAnimEndListener extends android.animation.AnimatorListenerAdapter {

    public final java.lang.Runnable action;

    public RunOnAnimEndListener(java.lang.Runnable action) {
        this.action = action;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        // Runs on cancellation too, because a cancelled animator still reports its end.
        if (action != null) action.run();
    }
}
