/*
 * Injection entry point that the sign-up activity's component is cast to, to fill a
 * SignUpActivity.
 */
package signup;

import in.quaralix.prep.ui.component.register.SignUpActivity;

public interface SignUpInjector {
    void inject(SignUpActivity signUpActivity);
}
