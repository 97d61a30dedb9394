/*
 * Each comment becomes one TextView row built in code. On bind it is filled with the author and a
 * body taken from the comment's text or image. The list's size fixes the row count.
 */
package app.discuss2

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import contract.CommentListener
import `in`.quaralix.prep.data.dto.discuss.CommonComment

/** The latest comment shown under a post card: "<author>: <text>" (or "[image]"). */
class CommentPreviewAdapter(
    private val activity: Activity,
    private val comments: List<CommonComment>,
    private val listener: CommentListener
) : RecyclerView.Adapter<CommentPreviewAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * Padding is in raw pixels, not dp, so its visible size varies with screen density.
         */
        text.setPadding(16, 8, 16, 8)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val comment = comments[position]
        // Text wins over image, so a comment with both shows its text. A comment with neither gets
        // an empty body.
        val body = if (!comment.commentText.isNullOrEmpty()) comment.commentText else if (!comment.commentImage.isNullOrEmpty()) "[image]" else ""
        // A null author becomes "Forum User", so a null author with no body gives "Forum User: ".
        // An empty author stays empty and gives ": body".
        holder.text.text = (comment.commentBy ?: "Forum User") + ": " + body
    }

    override fun getItemCount(): Int = comments.size
}
