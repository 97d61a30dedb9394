/*
 * Dialog button listener that sends the user to LoginActivity with _EXTRA_FOR_PERMA set and
 * request code 101, whichever button was pressed. The activity must be non-null and is checked on
 * every click. The fragment is optional and decides which component starts the login screen.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import in.quaralix.prep.ui.component.login.LoginActivity;

public final class LoginRedirectListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity mContext = this.activity;
        Fragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "$mContext");
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("_EXTRA_FOR_PERMA", true);
        // Without a fragment, the activity starts login and then finishes itself. With a fragment,
        // the fragment starts login so it receives the result, and the activity stays open.
        if (fragment == null) {
            mContext.startActivityForResult(intent, 101);
            mContext.finish();
            return;
        }
        fragment.startActivityForResult(intent, 101, null);
    }

    public LoginRedirectListener(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
