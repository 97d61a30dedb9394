package app.ui.animation;

/**
 * Hides the view when the animation ends, then runs the optional end action.
 */
public class HideViewAndRunThirdListener extends android.animation.AnimatorListenerAdapter {

    public final android.view.View view;
    public final java.lang.Runnable endAction;

    public HideViewAndRunThirdListener(android.view.View view, java.lang.Runnable endAction) {
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        // The view is hidden first, so the end action always sees it as GONE.
        view.setVisibility(android.view.View.GONE);
        // A null end action is allowed; then only the view is hidden.
        if (endAction != null) endAction.run();
    }
}
