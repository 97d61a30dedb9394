/*
 * Builds and shows the popup menu for a post when its menu button is clicked. The popup is themed
 * by the night mode preference and stored in the adapter's popupMenu field. It is filled from one
 * of two menu resources depending on whether the post was reported, and given a
 * PostMenuItemListener for the post and position. Any exception, such as a menu item that findItem
 * cannot find, ends the click silently before the menu is shown.
 */
package app.discuss2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import app.ui.AppConstants;

import in.quaralix.prep.data.dto.discuss.Post;
import in.quaralix.regulatory.R;

public final class PostMenuClickListener implements View.OnClickListener {
    public final PostAdapter fragment;
    public final Post post;
    public final int position;

    @Override
    public final void onClick(View view) {
        PostAdapter fragment = this.fragment;
        Post post = this.post;
        int position = this.position;
        try {
            Context context = fragment.activity;
            AppConstants constants = AppConstants.INSTANCE;
            SharedPreferences sharedPreferences = context.getSharedPreferences("oliveboardpref", 0);
            sharedPreferences.edit();
            if (!sharedPreferences.getBoolean("nightmode", false)) {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(fragment.activity, R.style.popupStyle);
                // The popup is anchored to the clicked view and kept on the adapter, replacing any
                // earlier one.
                fragment.popupMenu = new PopupMenu(wrapper, view);
            } else {
                ContextThemeWrapper wrapper = new ContextThemeWrapper(fragment.activity, R.style.popupStyleNightMode);
                fragment.popupMenu = new PopupMenu(wrapper, view);
            }
            // A reported value of 1 selects the reported variant of the menu, and any other value
            // uses the normal menu.
            if (post.getReported() == 1) {
                fragment.popupMenu.inflate(R.menu.menu_discuss_post_reported);
            } else {
                fragment.popupMenu.inflate(R.menu.menu_discuss_post);
            }
            if (fragment.popupMenu.getMenu() != null) {
                // The hide item appears only when navigation is allowed, the adapter is not
                // restricted and the post's unfollowable value is non-zero.
                if (!fragment.noNavigation && !fragment.restricted && post.getUnfollowable().intValue() != 0) {
                    fragment.popupMenu.getMenu().findItem(R.id.bind_menu_disc_post_hide).setVisible(true);
                } else {
                    fragment.popupMenu.getMenu().findItem(R.id.bind_menu_disc_post_hide).setVisible(false);
                }
                // An unfollowable value of 0 hides unfollow, block and report. A null value throws
                // here, and the catch ends the click.
                if (post.getUnfollowable().intValue() == 0) {
                    fragment.popupMenu.getMenu().findItem(R.id.bind_menu_disc_post_unfollow).setVisible(false);
                    fragment.popupMenu.getMenu().findItem(R.id.bind_menu_disc_post_block_user).setVisible(false);
                    fragment.popupMenu.getMenu().findItem(R.id.bind_menu_disc_post_report_abuse).setVisible(false);
                } else {
                    fragment.popupMenu.getMenu().findItem(R.id.bind_menu_disc_post_unfollow).setVisible(true);
                    fragment.popupMenu.getMenu().findItem(R.id.bind_menu_disc_post_block_user).setVisible(true);
                    fragment.popupMenu.getMenu().findItem(R.id.bind_menu_disc_post_report_abuse).setVisible(true);
                }
            }
            fragment.popupMenu.setOnMenuItemClickListener(new PostMenuItemListener(fragment, post, position));
            fragment.popupMenu.show();
        } catch (Exception e) {}
    }

    public PostMenuClickListener(PostAdapter fragment, Post post, int position) {
        this.fragment = fragment;
        this.post = post;
        this.position = position;
    }
}
