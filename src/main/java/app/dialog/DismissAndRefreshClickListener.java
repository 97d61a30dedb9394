/*
 * Click listener that first dismisses the given alert dialog and then asks the discussion fragment
 * to reload the forum through reloadForum.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissAndRefreshClickListener implements View.OnClickListener {
    public final DiscussForumFragment fragment;
    public final AlertDialog dialog;

    public DismissAndRefreshClickListener(DiscussForumFragment discussForumFragment, AlertDialog alertDialog) {
        this.fragment = discussForumFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean flag = DiscussForumFragment.sharedFlag;
        this.dialog.dismiss();
        this.fragment.reloadForum();
    }
}
