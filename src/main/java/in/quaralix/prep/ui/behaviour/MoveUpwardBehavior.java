/*
 * Keeps a view above a snackbar. layoutDependsOn marks snackbar layouts as dependencies,
 * onDependentViewChanged shifts the view up as a snackbar moves, and onDependentViewRemoved
 * animates it back to place.
 */
package in.quaralix.prep.ui.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {}

    /**
     * Lets the behavior be created from a layout attribute as well as in code.
     */
    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(
            @NonNull final CoordinatorLayout parent,
            @NonNull final View child,
            @NonNull final View dependency) {
        // Only snackbar layouts trigger the two callbacks below.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(
            @NonNull final CoordinatorLayout parent,
            @NonNull final View child,
            @NonNull final View dependency) {
        // The view rises by the part of the snackbar showing above its resting position, and never
        // moves down. For example, a 144 px snackbar with translation 0 gives -144. While it
        // slides in at translation 144, min(0, 0) leaves the view at 0.
        child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
        return true;
    }

    @Override
    public void onDependentViewRemoved(
            @NonNull final CoordinatorLayout parent,
            @NonNull final View child,
            @NonNull final View dependency) {
        // The return to 0 is queued on the compat wrapper of the view's own animator. Calling
        // child.animate().start() then starts it.
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(child);
        animator.translationY(0);
        View animatedView = child;
        if (animatedView != null) {
            animatedView.animate().start();
        }
    }
}
