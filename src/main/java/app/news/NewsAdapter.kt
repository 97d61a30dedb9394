/*
 * Adapter listing ArticleData entries, each showing its topic, short content and a read-more link.
 * When useCurrentDate is false, a header row comes first and a footer row comes after the last
 * article. The header title comes from filterDateStr, and the footer shows a "View Quiz" button.
 * Row positions shift by one to make room for the header. Clicks go to ItemClickListener and
 * ButtonClickListener, which both receive this adapter.
 */
package app.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.Labeled
import app.ui.binding.DualTextBinding
import app.ui.binding.NewsItemBinding
import app.ui.binding.ProgressTextBinding
import `in`.quaralix.prep.skholar.data.models.ArticleData
import `in`.quaralix.regulatory.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

class NewsAdapter(
    @JvmField val fragment: FragmentActivity,
    val mNewsList: ArrayList<ArticleData>,
    val useCurrentDate: Boolean,
    val filterDateStr: String,
    @JvmField val navCallback: Labeled
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** navCallback under the name the click listeners use: its label is the article title. */
    @JvmField val listener: Labeled = navCallback

    /**
     * View type for article rows.
     */
    val ITEM = 1
    /**
     * View type for the header row at position 0.
     */
    private val HEADER_TYPE = 0
    /**
     * View type for the footer row after the last article.
     */
    val FOOTER = 2

    override fun getItemCount(): Int {
        // Header and footer add two rows, so 4 articles give 6 rows.
        return if (useCurrentDate) mNewsList.size else mNewsList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // Without header and footer, every row is an article.
        if (useCurrentDate) return ITEM
        if (position == 0) return HEADER_TYPE
        // With 4 articles the footer sits at position 5.
        return if (position == mNewsList.size + 1) FOOTER else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            // The header text is rebuilt on every bind, so it follows the current day.
            holder.binding.second.text = buildHeaderTitle()
        } else if (holder is FooterHolder) {
            holder.binding.message.text = "View Quiz"
            // The footer button gets this adapter and 0.
            holder.binding.message.setOnClickListener(ButtonClickListener(this, 0))
        } else if (holder is ItemHolder) {
            // Position 1 maps to mNewsList index 0 when the header is present.
            val offset = if (!useCurrentDate) 1 else 0
            val data = mNewsList[position - offset]

            holder.binding.title.text = data.nTopic
            holder.binding.description.text = data.nShortContent

            // The read-more link gets this adapter, the article and 0.
            holder.binding.readMore.setOnClickListener(ItemClickListener(this, data, 0))

            // With the header present, position size is the last article, so its separator line is
            // hidden.
            if (position == mNewsList.size) {
                holder.binding.separator.visibility = View.GONE
            } else {
                holder.binding.separator.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER_TYPE) {
            val view = LayoutInflater.from(fragment).inflate(R.layout.news_content_list_header, null, false)
            Objects.requireNonNull(view, "rootView")
            // The header layout's root is the TextView itself, so it fills both binding slots.
            val textView = view as TextView
            val binding = DualTextBinding(textView, textView)
            return HeaderHolder(binding)
        }
        if (viewType == ITEM) {
            val view = LayoutInflater.from(fragment).inflate(R.layout.news_content_list_item, null, false)
            val layout = view as LinearLayout
            // Tracks the view id reported when a required child is missing
            var missingId = R.id.content_tv_description
            val description = ViewBindings.findChildViewById(view, R.id.content_tv_description) as TextView?
            if (description != null) {
                missingId = R.id.content_tv_read_more
                val readMore = ViewBindings.findChildViewById(view, R.id.content_tv_read_more) as TextView?
                if (readMore != null) {
                    missingId = R.id.content_tv_title
                    val title = ViewBindings.findChildViewById(view, R.id.content_tv_title) as TextView?
                    if (title != null) {
                        missingId = R.id.content_v_separator
                        val separator = ViewBindings.findChildViewById<View>(view, R.id.content_v_separator)
                        if (separator != null) {
                            val binding = NewsItemBinding(layout, layout, description, readMore, title, separator)
                            return ItemHolder(binding)
                        }
                    }
                }
            }
            // Names the first child missing in check order: description, read-more, title, then
            // separator.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Any view type other than header or item inflates the footer.
        val view = LayoutInflater.from(fragment).inflate(R.layout.news_content_list_footer, null, false)
        var missingId = R.id.quiz_list_footer_message
        val message = ViewBindings.findChildViewById(view, R.id.quiz_list_footer_message) as TextView?
        if (message != null) {
            missingId = R.id.quiz_list_footer_progress
            val progress = ViewBindings.findChildViewById(view, R.id.quiz_list_footer_progress) as ProgressBar?
            if (progress != null) {
                // The footer root is cast to LinearLayout, so its layout must have a LinearLayout
                // root.
                val binding = ProgressTextBinding(view as LinearLayout, message, progress)
                return FooterHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun buildHeaderTitle(): String {
        // Compared as text, so filterDateStr must use the same yyyy-MM-dd pattern to be seen as
        // today.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
        // An empty filter gives the plain "News" title.
        return if (filterDateStr.isEmpty()) {
            "News"
        } else if (today == filterDateStr) {
            "Today's News"
        } else {
            "News for $filterDateStr"
        }
    }

    /**
     * Holder rooted at the header TextView through the first binding slot.
     */
    class HeaderHolder(val binding: DualTextBinding) : RecyclerView.ViewHolder(binding.first)

    /**
     * Holder rooted at the article row layout.
     */
    class ItemHolder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder rooted at the footer layout holding the message and progress bar.
     */
    class FooterHolder(val binding: ProgressTextBinding) : RecyclerView.ViewHolder(binding.root)
}
