package app.ui.animation;

/**
 * Hides the view when the animation ends, then runs the optional end action.
 */
public class HideViewAndRunListener extends android.animation.AnimatorListenerAdapter {

    public final android.view.View view;
    public final java.lang.Runnable endAction;

    public HideViewAndRunListener(android.view.View view, java.lang.Runnable endAction) {
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        // The view is hidden before the end action runs, so the action sees it already GONE.
        view.setVisibility(android.view.View.GONE);
        // A null end action is allowed; then only the view is hidden.
        if (endAction != null) endAction.run();
    }
}
