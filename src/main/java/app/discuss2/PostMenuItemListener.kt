/*
 * Handles the overflow menu of a discussion post: report abuse, report content, share, copy
 * permalink, hide, unfollow and block. The report, hide, unfollow and block actions first check
 * connectivity and show a "No internet connection" toast when offline. The work itself goes to the
 * adapter's callback with the post id, the position captured at construction and, for report,
 * unfollow and block, the post's user id. Share and permalink both build the link from the discuss
 * base url, "/Post-" and the post id.
 */
package app.discuss2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import app.ui.BannerUtils
import `in`.quaralix.prep.data.dto.discuss.Post
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R

/**
 * Context menu item click listener for post options
 */
internal class PostMenuItemListener(
    val adapter: PostAdapter,
    val post: Post,
    val position: Int
) : PopupMenu.OnMenuItemClickListener {
    
    /**
     * Item ids not matched below fall through with no action.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {

        // Switch on each menu item and perform specific action for this menu item

        val id = item.itemId
        // The two report branches differ only in the last reportPost flag: false for abuse, true
        // for content.
        if (id == R.id.bind_menu_disc_post_report_abuse) {

            val connectivityManager = adapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.activeNetworkInfo

            if (info != null && info.isConnected()) {
                //network connection
                adapter.callback.reportPost(
                    post.getPostId(),
                    position,
                    post.getUserid(),
                    true,
                    "",
                    false
                )
            } else {
                //No internet connection
                Toast.makeText(adapter.activity, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.bind_menu_disc_post_report_content) {

            // This branch checks BannerUtils.isNetworkAvailable instead of the ConnectivityManager check the other
            // branches use.
            if (BannerUtils.isNetworkAvailable(adapter.activity)) {
                //network connection

                adapter.callback.reportPost(
                    post.getPostId(),
                    position,
                    post.getUserid(),
                    true,
                    "",
                    true
                )
            } else {
                //No internet connection
                Toast.makeText(adapter.activity, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.bind_menu_disc_post_share) {

            // Example: with base url B and post id 42, the shared link is B/Post-42.
            adapter.callback.sharePost(LargeDataHandler.getInstance()
                .getDiscussBaseUrl() + "/Post-" + post.getPostId())
        } else if (id == R.id.bind_menu_disc_post_perm_link) {

            val clipboard = adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip =
                ClipData.newPlainText("label", LargeDataHandler.getInstance().getDiscussBaseUrl() + "/Post-" + post.getPostId())
            // If no clipboard service is returned, nothing is copied and no toast is shown.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
                Toast.makeText(adapter.activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.bind_menu_disc_post_hide) {

            val connectivityManager = adapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.activeNetworkInfo

            if (info != null && info.isConnected()) {
                //network connection
                post.setHide(true)
                // The post is marked hidden before adapter.notifyItemRangeChanged runs for this position.
                adapter.notifyItemRangeChanged(position, 1, null
                )
                // hidePost gets true here; ShowPostClickListener calls it with false to show the
                // post again.
                adapter.callback.hidePost(
                    post.getPostId(),
                    position,
                    true
                )
            } else {
                //No internet connection
                Toast.makeText(adapter.activity, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.bind_menu_disc_post_unfollow) {

            val connectivityManager = adapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.activeNetworkInfo

            // unfollowUser gets true here; UnfollowClickListener calls it with false to revert.
            if (info != null && info.isConnected()) {
                //network connection
                adapter.callback.unfollowUser(post.getPostId(), position, post.getUserid(), true)
            } else {
                //No internet connection
                Toast.makeText(adapter.activity, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.bind_menu_disc_post_block_user) {

            val connectivityManager = adapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.activeNetworkInfo

            // blockUser gets true, with the same connectivity check as unfollow.
            if (info != null && info.isConnected()) {
                //network connection
                adapter.callback.blockUser(post.getPostId(), position, post.getUserid(), true)
            } else {
                //No internet connection
                Toast.makeText(adapter.activity, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }

        return false // Returning false to indicate not consumed
    }
}
