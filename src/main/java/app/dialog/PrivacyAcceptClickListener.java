/*
 * Handles acceptance of the privacy notice. It opens the create-post screen with the option
 * captured at construction, stores privacyAccepted as true in the app's shared preferences, and
 * then dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.AppConstants;

public final class PrivacyAcceptClickListener implements View.OnClickListener {
    public final Boolean option;
    public final AlertDialog dialog;
    public final DiscussForumFragment fragment;

    public PrivacyAcceptClickListener(DiscussForumFragment discussForumFragment, Boolean bool, AlertDialog alertDialog) {
        this.fragment = discussForumFragment;
        this.option = bool;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean flag = DiscussForumFragment.sharedFlag;
        this.fragment.openCreatePostActivity(this.option);
        // getActivity must return a non-null context here, or the preference lookup fails; mode 0
        // is Context.MODE_PRIVATE.
        Context context = this.fragment.getActivity();
        AppConstants appConstants = AppConstants.INSTANCE;
        // remember that the privacy notice was accepted
        SharedPreferences.Editor editor = context.getSharedPreferences("oliveboardpref", 0).edit();
        editor.putBoolean("privacyAccepted", true);
        // commit writes synchronously, so the flag is saved before the dialog closes.
        editor.commit();
        this.dialog.dismiss();
    }
}
