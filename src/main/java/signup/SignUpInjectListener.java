/*
 * Context-available callback that injects its HiltSignUpActivity exactly once, through the
 * activity's component cast to SignUpInjector.
 */
package signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.register.SignUpActivity;

public class SignUpInjectListener implements OnContextAvailableListener {
    public final HiltSignUpActivity activity;

    public SignUpInjectListener(HiltSignUpActivity hiltSignUpActivity) {
        this.activity = hiltSignUpActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltSignUpActivity hiltSignUpActivity = this.activity;
        // The flag is set before injecting, so a repeated callback or a failed injection does not
        // inject again. The activity must be a SignUpActivity, or the cast throws.
        if (!hiltSignUpActivity.injected) {
            hiltSignUpActivity.injected = true;
            ((SignUpInjector) hiltSignUpActivity.generatedComponent()).inject((SignUpActivity) hiltSignUpActivity);
        }
    }
}
