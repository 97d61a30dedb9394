/*
 * Injects a ForgotPasswordActivityBase once its context is available: the injected flag is set
 * first so later callbacks skip injection, then the generated component is cast to
 * ForgotPasswordInjector.
 */
package app.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.forgotpassword.ForgotPasswordActivity;

public class ForgotPasswordContextListener implements OnContextAvailableListener {

    public final ForgotPasswordActivityBase forgotPasswordActivityBase;

    public ForgotPasswordContextListener(ForgotPasswordActivityBase activityBase) {
        this.forgotPasswordActivityBase = activityBase;
    }

    @Override
    public void onContextAvailable(Context context) {

        if (!forgotPasswordActivityBase.injected) {
            forgotPasswordActivityBase.injected = true;
            ForgotPasswordInjector hiltEntryPoint = ((ForgotPasswordInjector) forgotPasswordActivityBase.generatedComponent());
            // Both casts fail at run time unless the base object is a ForgotPasswordActivity and
            // its component implements ForgotPasswordInjector.
            hiltEntryPoint.inject((ForgotPasswordActivity) forgotPasswordActivityBase);
        }

    }

}
