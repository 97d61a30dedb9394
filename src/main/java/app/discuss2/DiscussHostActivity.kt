/*
 * Row positions depend on hasMore: while it is true, position 0 is the load-more row and every
 * comment sits one position later. setHasMore changes both the row count and that offset without
 * notifying the adapter, so the list must be refreshed after calling it. Each bind sets or clears
 * every view state, because holders are recycled between comments.
 */
package app.discuss2

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.SharedClientHolder
import com.bumptech.glide.Glide
import contract.CommentActionListener
import `in`.quaralix.prep.data.dto.discuss.CommonComment
import `in`.quaralix.prep.data.eventbus.LoadMoreComment

/**
 * The comment thread's list (DiscussCommentActivity). While more pages exist, the first row offers
 * the earlier comments: a tap posts LoadMoreComment on the forum's bus (SharedClientHolder), and the
 * row shows progress while [loading]. Then one row per comment, oldest first: author, time, text
 * (links open in the app's web view through UrlClickSpan) and the comment's image. Author and image
 * taps go to the host screen when it is a CommentActionListener.
 */
class DiscussHostActivity(
    @JvmField val context: Context,
    private val comments: List<CommonComment>,
    private var hasMore: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** True from a load-more request until the next page arrives (setHasMore). */
    var loading = false

    /**
     * Also clears loading, so the load-more row shows its label again on its next bind.
     */
    fun setHasMore(more: Boolean) {
        hasMore = more
        loading = false
    }

    /**
     * Read on each tap, so a context that is not a CommentActionListener makes author and image
     * taps do nothing.
     */
    private val listener: CommentActionListener? get() = context as? CommentActionListener

    class MoreHolder(val row: LinearLayout, val label: TextView, val progress: ProgressBar) : RecyclerView.ViewHolder(row)

    class CommentHolder(
        val row: LinearLayout, val name: TextView, val time: TextView, val text: TextView, val image: ImageView
    ) : RecyclerView.ViewHolder(row)

    /**
     * Only position 0, and only while hasMore; otherwise every position is a comment.
     */
    override fun getItemViewType(position: Int): Int = if (hasMore && position == 0) TYPE_MORE else TYPE_COMMENT

    /**
     * One extra row while hasMore: 5 comments give 6 rows.
     */
    override fun getItemCount(): Int = comments.size + if (hasMore) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.setPadding(24, 12, 24, 12)
        // This row keeps LinearLayout's default horizontal orientation, so the label and spinner
        // sit side by side. Both are built here, and onBindViewHolder picks which one shows.
        if (viewType == TYPE_MORE) {
            val label = TextView(parent.context)
            label.text = "View earlier comments"
            val progress = ProgressBar(parent.context)
            row.addView(label)
            row.addView(progress, LinearLayout.LayoutParams(48, 48))
            return MoreHolder(row, label, progress)
        }
        row.orientation = LinearLayout.VERTICAL
        val name = TextView(parent.context)
        name.setTypeface(name.typeface, Typeface.BOLD)
        val time = TextView(parent.context)
        val text = TextView(parent.context)
        val image = ImageView(parent.context)
        // Keeps the image's aspect ratio when its width matches the parent and its height wraps.
        image.adjustViewBounds = true
        row.addView(name)
        row.addView(time)
        row.addView(text)
        row.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return CommentHolder(row, name, time, text, image)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoreHolder) {
            // Label and spinner never show together: loading shows only the spinner.
            holder.label.visibility = if (loading) View.GONE else View.VISIBLE
            holder.progress.visibility = if (loading) View.VISIBLE else View.GONE
            holder.row.setOnClickListener {
                // Ignored while loading, so repeated taps do not post repeated requests once
                // loading is set.
                if (!loading) SharedClientHolder.getClient().post(LoadMoreComment())
            }
            return
        }
        // Any holder that is not a MoreHolder is a CommentHolder, since onCreateViewHolder builds
        // only these two kinds.
        holder as CommentHolder
        // Skips the load-more row: with hasMore, position 3 shows comments[2].
        val comment = comments[position - if (hasMore) 1 else 0]
        val name = comment.commentBy ?: ""
        holder.name.text = name
        // Name and id are captured at bind time; a missing user id is passed as an empty string.
        holder.name.setOnClickListener { listener?.onUserClicked(name, comment.commentedUserID ?: "") }
        holder.time.text = comment.commentDate ?: ""

        // An image comment is sent as <img src="URL"> text; the URL then stands for the image.
        val html = comment.commentText ?: ""
        // An explicit commentImage wins. Otherwise the first img tag's src supplies the URL: text
        // <img src="a.png"> gives a.png.
        val imageUrl = if (!comment.commentImage.isNullOrEmpty()) comment.commentImage
        else IMG_SRC.find(html)?.groupValues?.get(1)
        // Img tags are removed before parsing so the image is not also rendered in the text. trim
        // drops the surrounding whitespace, which can leave the body empty.
        val body = SpannableStringBuilder(Html.fromHtml(html.replace(IMG_SRC, "")).trim())
        // Each URLSpan is swapped for a UrlClickSpan with the same range and flags, so link taps
        // go through UrlClickSpan rather than the default URL handling.
        for (span in body.getSpans(0, body.length, URLSpan::class.java)) {
            body.setSpan(UrlClickSpan(this, span), body.getSpanStart(span), body.getSpanEnd(span), body.getSpanFlags(span))
            body.removeSpan(span)
        }
        holder.text.text = body
        // Without LinkMovementMethod the text view would not pass taps to the spans.
        holder.text.movementMethod = LinkMovementMethod.getInstance()
        // An image-only comment ends with an empty body, so its text view is hidden.
        holder.text.visibility = if (body.isEmpty()) View.GONE else View.VISIBLE

        // The listener is cleared along with visibility, because a recycled holder may carry the
        // previous comment's image tap.
        if (imageUrl.isNullOrEmpty()) {
            holder.image.visibility = View.GONE
            holder.image.setOnClickListener(null)
        } else {
            holder.image.visibility = View.VISIBLE
            // Glide replaces any earlier request on this reused ImageView.
            Glide.with(context).load(imageUrl).into(holder.image)
            holder.image.setOnClickListener { listener?.onImageClicked(imageUrl) }
        }
    }

    companion object {
        /**
         * The view-type values only need to differ; getItemViewType returns them and
         * onCreateViewHolder compares against them.
         */
        const val TYPE_MORE = 9
        const val TYPE_COMMENT = 0
        /**
         * Group 1 captures the src value; only double-quoted src attributes match.
         */
        private val IMG_SRC = Regex("<img[^>]*src=\"([^\"]*)\"[^>]*>")
    }
}
