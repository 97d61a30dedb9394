package app.auth;

import in.quaralix.prep.ui.component.forgotpassword.ForgotPasswordActivity;

/**
 * Injects dependencies into {@link ForgotPasswordActivity}.
 */
public interface ForgotPasswordInjector {

    /**
     * Injects dependencies into the given {@link ForgotPasswordActivity}.
     *
     * @param context The activity to inject dependencies into.
     */
    void inject(ForgotPasswordActivity context);
}
