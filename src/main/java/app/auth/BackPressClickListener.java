package app.auth;

import android.view.View;

import androidx.activity.ComponentActivity;

import in.quaralix.prep.ui.component.forgotpassword.ForgotPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click listener that delegates the click to the activity's onBackPressed method.
 */
public final class BackPressClickListener implements View.OnClickListener {

    /**
     * The activity whose onBackPressed() method is triggered by the click.
     */
    public final ForgotPasswordActivity activity;

    /**
     * Creates a new instance of the BackPressClickListener.
     *
     * @param activity The activity that the click listener is bound to.
     */
    public BackPressClickListener(ForgotPasswordActivity activity) {
        // The activity is held for the listener's lifetime.
        this.activity = activity;
    }

    /**
     * Called when the view is clicked. This method invokes the `onBackPressed` method on the
     * associated activity.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // Fails fast if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Follows the same path as the system back key, so any registered back handlers still run.
        activity.onBackPressed();
    }
}
