package signup;

import android.content.Context;

import in.quaralix.prep.ui.component.register.SignUpActivity;

/**
 * Injects the activity the first time its context becomes available.
 */
public class SignUpInjectListener implements d.b_2 {
    public final HiltSignUpActivity activity;

    public SignUpInjectListener(HiltSignUpActivity hiltSignUpActivity) {
        this.activity = hiltSignUpActivity;
    }

    @Override
    public void a(Context context) {
        HiltSignUpActivity hiltSignUpActivity = this.activity;
        if (!hiltSignUpActivity.injected) {
            // The flag on the activity is set first, so later context events do not inject again.
            hiltSignUpActivity.injected = true;
            ((SignUpInjector) hiltSignUpActivity.Q()).inject((SignUpActivity) hiltSignUpActivity);
        }
    }
}
