package login;

import in.quaralix.prep.ui.component.login.LoginActivity;

/**
 * Implemented by the activity component; injects a LoginActivity.
 */
public interface LoginInjector {
    void injectLoginActivity(LoginActivity activity);
}
