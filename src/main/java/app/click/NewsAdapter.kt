/*
 * Lists ArticleData items in a RecyclerView. Outside compact mode the list gains a header row
 * before the articles and a "View Quiz" footer after them, which shifts each article's position up
 * by one. The header title depends on dateStr and today's date. Tapping an article's container
 * goes to an ArticleClickListener with that article. Tapping the footer label goes to a
 * SwitchClickListener with argument 0.
 */
package app.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

import `in`.quaralix.prep.skholar.data.models.news.ArticleData
import `in`.quaralix.regulatory.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

import app.ui.binding.DualLabelBinding
import app.ui.binding.NewsContentItemBinding
import app.ui.binding.ProgressLabelBinding

class NewsAdapter(
    @JvmField val context: Context,
    val mNewsList: List<ArticleData>,
    val isCompactMode: Boolean,
    val dateStr: String,
    @JvmField val section: String,
    var onItemClick: ((Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Outside compact mode a header row precedes and a footer row follows the articles.
    override fun getItemCount(): Int {
        val articleCount = mNewsList.size

        return if (isCompactMode) articleCount else (articleCount + 2)
    }

    override fun getItemViewType(position: Int): Int {
        if (isCompactMode) {
            return ITEM_TYPE_CONTENT
        }

        // With 5 articles outside compact mode: position 0 is the header, 1 to 5 are articles, and
        // 6 is the footer.
        return when (position) {
            0 -> ITEM_TYPE_HEADER
            mNewsList.size + 1 -> ITEM_TYPE_FOOTER

            else -> ITEM_TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The comparison is a string match against today in the default time zone, so
                // dateStr must use the same yyyy-MM-dd pattern to count as today.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val todayStr = dateFormat.format(Calendar.getInstance().time)
                val headerText = when {
                    // An empty dateStr gives "News", today's date gives "Today's News", and any
                    // other value is appended raw after "News for ".
                    dateStr.isEmpty() -> {
                        "News"
                    }
                    todayStr == dateStr -> "Today's News"
                    else -> "News for $dateStr"
                }

                holder.binding.second.text = headerText
            }

            is ContentViewHolder -> {
                // Removes the header offset; outside compact mode, position 1 maps to
                // mNewsList[0].
                val contentPosition = position - if (isCompactMode) 0 else 1
                val article = mNewsList[contentPosition]

                holder.binding.title.text = article.nTopic
                holder.binding.description.text = article.nShortContent

                holder.binding.container.setOnClickListener(ArticleClickListener(this, article))

                // Outside compact mode, position mNewsList.size is the last article, so its
                // separator is hidden.
                if (position == mNewsList.size) {
                    holder.binding.separator.visibility = View.GONE
                }
            }

            is FooterViewHolder -> {
                holder.binding.label.text = "View Quiz"

                // The footer label, not the whole footer row, receives the click.
                holder.binding.label.setOnClickListener(SwitchClickListener(this, 0))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_skholar_news_content_list_header, null, false)
                Objects.requireNonNull(view, "rootView")
                // The layout root is itself a TextView and serves as both the binding's root and
                // its second field.
                val textView = view as TextView
                val binding = DualLabelBinding(textView, textView)

                HeaderViewHolder(binding)
            }

            ITEM_TYPE_CONTENT -> {
                // Inflated without a parent view, so layout params come only from the layout
                // itself.
                val inflated = NewsContentItemBinding.inflate(
                    LayoutInflater.from(context)
                )

                ContentViewHolder(inflated)
            }

            ITEM_TYPE_FOOTER -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_skholar_news_content_list_footer, null, false)
                // missingId tracks the child being looked up, so the exception names whichever
                // view was missing first.
                var missingId = R.id.pb_progress
                val progressBar = ViewBindings.findChildViewById(view, R.id.pb_progress) as ProgressBar?
                if (progressBar != null) {
                    missingId = R.id.tv_footer_message
                    val footerMessage = ViewBindings.findChildViewById(view, R.id.tv_footer_message) as AppCompatTextView?
                    if (footerMessage != null) {
                        val inflated = ProgressLabelBinding(view as RelativeLayout, progressBar, footerMessage)
                        return FooterViewHolder(inflated)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                val inflated = NewsContentItemBinding.inflate(
                    LayoutInflater.from(context)
                )

                ContentViewHolder(inflated)
            }
        }
    }

    class HeaderViewHolder(val binding: DualLabelBinding) : RecyclerView.ViewHolder(binding.rootView)

    class ContentViewHolder(val binding: NewsContentItemBinding) : RecyclerView.ViewHolder(binding.rootView) {

        init {
            // The label is the same for every article, so it is set once when the holder is
            // created, not on each bind.
            binding.readMore.text = "Read more"
        }
    }

    class FooterViewHolder(val binding: ProgressLabelBinding) : RecyclerView.ViewHolder(binding.rootView)

    companion object {
        /**
         * Type values returned by getItemViewType and matched in onCreateViewHolder; unknown types
         * fall back to a content holder.
         */
        private const val ITEM_TYPE_HEADER: Int = 0
        private const val ITEM_TYPE_CONTENT: Int = 1
        private const val ITEM_TYPE_FOOTER: Int = 2
    }
}
