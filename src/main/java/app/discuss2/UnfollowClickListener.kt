/*
 * Reverts an unfollow when clicked and connected: it clears the post's unfollowed flag and calls
 * unfollowUser with false and the holder's current position. Unlike ShowPostClickListener, it does
 * not notify the adapter, and offline taps do nothing.
 */
package app.discuss2

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.prep.data.dto.discuss.Post

/**
 * Click listener that reverts an unfollow of the post's user
 */
internal class UnfollowClickListener(
    val adapter: PostAdapter,
    val post: Post,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    
    override fun onClick(v: View) {

        val connectivityManager = adapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo

        if (info != null && info.isConnected()) {
            //network connection
            post.setUnfollowed(false)
            adapter.callback.unfollowUser(post.getPostId(), holder.adapterPosition, post.getUserid(), false)
        }
    }
}
