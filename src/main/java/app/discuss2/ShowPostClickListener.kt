/*
 * Shows a hidden discussion post again when clicked. When connected, it clears the post's hidden
 * flag, refreshes the row at the holder's current adapter position and calls hidePost with false.
 * Offline taps do nothing and show no toast.
 */
package app.discuss2

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.prep.data.dto.discuss.Post

/**
 * Click listener that shows a hidden post again
 */
internal class ShowPostClickListener(
    val adapter: PostAdapter,
    val post: Post,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    
    override fun onClick(v: View) {

        val connectivityManager = adapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (info != null && info.isConnected()) {
            //network connection

            post.setHide(false)
            adapter.notifyItemChanged(holder.adapterPosition)
            adapter.callback.hidePost(
                post.getPostId(),
                holder.adapterPosition,
                false
            )
        }
    }
}
