/*
 * Click listener that makes any click act as a back press on the sign-up activity.
 */
package signup;

import android.view.View;

import in.quaralix.prep.ui.component.register.SignUpActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public BackPressClickListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        // Hands the click to onBackPressed(), so whatever back handling the activity has applies
        // here too.
        this.activity.onBackPressed();
    }
}
