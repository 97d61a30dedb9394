/*
 * Shows a list of feed entries, each with a title, an HTML description, a publish date and a
 * rounded image, and passes clicks on the image area back to the caller. onCreateViewHolder
 * inflates each item and checks its views one by one, then wraps them in a binding held by a
 * FeedViewHolder. onBindViewHolder fills that binding from the entry at the given position. A
 * night-mode boolean in shared preferences picks the day or night placeholder image, and it is
 * read both when the adapter is built and on every bind.
 */
package app.ui.index

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.RecyclerItemFeedBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import `in`.quaralix.prep.data.dto.feed.FeedModel
import `in`.quaralix.regulatory.R

class FeedAdapter(
    val context: Context,
    val feeds: List<FeedModel>,
    @JvmField var onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Glide options filled in by init: a placeholder chosen by night mode, plus center-crop and
     * rounded-corner transforms.
     */
    var imageOptions = RequestOptions()

    init {
        // Mode 0 opens the preferences privately to the app. The night placeholder is picked when
        // the flag is true; the day one is used when the flag is false or absent.
        val sharedPreferences = context.getSharedPreferences("oliveboardpref", 0)
        sharedPreferences.edit()
        if (sharedPreferences.getBoolean("nightmode", false)) {
            imageOptions.placeholder(R.drawable.ic_image_placeholder_night)
        } else {
            imageOptions.placeholder(R.drawable.ic_image_placeholder)
        }
        // Crops the image to fill the view first, then rounds its corners with a 16-pixel radius.
        imageOptions.transform(CenterCrop()).transform(RoundedCorners(16))
    }

    /**
     * Holds the binding made in onCreateViewHolder, so onBindViewHolder reaches the views without
     * looking them up again.
     */
    class FeedViewHolder(val binding: RecyclerItemFeedBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Inflated with no parent, so the layout_ attributes on the item's root are not applied
         * against the RecyclerView.
         */
        val root = LayoutInflater.from(context)
            .inflate(R.layout.recycler_item_feed_strategy_ebooks_stories, null, false)

        // Look up every view of the item; the first one missing is reported
        var missingId = R.id.iv_image
        val ivImage: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.iv_image)
        if (ivImage != null) {
            missingId = R.id.rl_image_layout
            val rlImageLayout: RelativeLayout? = ViewBindings.findChildViewById(root, R.id.rl_image_layout)
            if (rlImageLayout != null) {
                // The root is cast to RelativeLayout and passed to the binding twice, once as its
                // root view and once as its root layout field.
                val rootLayout = root as RelativeLayout
                missingId = R.id.tv_date_text
                val tvDateText: AppCompatTextView? = ViewBindings.findChildViewById(root, R.id.tv_date_text)
                if (tvDateText != null) {
                    missingId = R.id.tv_sub_text
                    val tvSubText: AppCompatTextView? = ViewBindings.findChildViewById(root, R.id.tv_sub_text)
                    if (tvSubText != null) {
                        missingId = R.id.tv_title_text
                        val tvTitleText: AppCompatTextView? =
                            ViewBindings.findChildViewById(root, R.id.tv_title_text)
                        if (tvTitleText != null) {
                            val binding = RecyclerItemFeedBinding(
                                rootLayout, ivImage, rlImageLayout, rootLayout,
                                tvDateText, tvSubText, tvTitleText
                            )
                            return FeedViewHolder(binding)
                        }
                    }
                }
            }
        }
        /**
         * missingId holds the ID that was being looked up when the search stopped. For example, a
         * layout lacking tv_sub_text reports that name rather than an earlier one.
         */
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int {
        // Equals feeds.size, so an empty list gives 0.
        return if (feeds.isNotEmpty()) feeds.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a FeedViewHolder or throws.
        val viewHolder = holder as FeedViewHolder
        // A null title clears the text, so the view never keeps an earlier entry's text. The
        // same holds for description and date below.
        viewHolder.binding.tvTitleText.text = feeds[position].feedTitle ?: ""

        // The description is parsed as HTML. On API 24 (N) and up the legacy mode flag is used,
        // and below that the one-argument form; a null description empties the view.
        feeds[position].feedDescription?.let { description ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                viewHolder.binding.tvSubText.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                viewHolder.binding.tvSubText.text = Html.fromHtml(description)
            }
        } ?: run { viewHolder.binding.tvSubText.text = "" }
        viewHolder.binding.tvDateText.text = feeds[position].feedPublishDate ?: ""

        // Night mode is read again on every bind, so a change applies to items bound after it. A
        // null URL clears the image.
        feeds[position].feedImageUrl?.let { imageUrl ->
            val sharedPreferences = context.getSharedPreferences("oliveboardpref", 0)
            sharedPreferences.edit()
            if (sharedPreferences.getBoolean("nightmode", false)) {
                Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_image_placeholder_night)
                    .into(viewHolder.binding.ivImage)
            } else {
                Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(viewHolder.binding.ivImage)
            }
        } ?: Glide.with(context).clear(viewHolder.binding.ivImage)

        // The listener captures the position given to this bind, so a click reports that index to
        // onItemClick.
        viewHolder.binding.rlImageLayout.setOnClickListener { onItemClick.invoke(position) }
    }
}
