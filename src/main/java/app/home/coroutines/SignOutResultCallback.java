/*
 * Handles the sign-out result for the home screen by disconnecting the activity's Google API
 * client; the status is only null-checked.
 */
package app.home.coroutines;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.login.LoginActivity;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SignOutResultCallback implements ResultCallback {

    public final HomeActivity activity;

    public SignOutResultCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void onResult(Result result) {
        HomeActivity homeActivity = this.activity;
        Status status = (Status) result;
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(status, "status");
        try {
            // Only an exception leads to login. One is thrown, for example, when mGoogleApiClient
            // was never set; it is printed, LoginActivity is started and home finishes. After a
            // clean disconnect nothing more happens here.
            GoogleApiClient googleApiClient = homeActivity.mGoogleApiClient;
            if (googleApiClient != null) {
                googleApiClient.disconnect();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleApiClient");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), LoginActivity.class));
            homeActivity.finish();
        }
    }
}
