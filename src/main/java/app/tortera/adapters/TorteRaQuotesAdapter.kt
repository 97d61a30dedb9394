/*
 * Binds quote items to cards that show either the poster's photo or a colored letter icon, a
 * header with name and description, expandable quote text and a star rating. onCreateViewHolder
 * inflates the card and resolves ten child views into a TorteRaQuotesBinding held by
 * QuotesViewHolder, whose constructor sets the expandable text's state color once.
 * onBindViewHolder fills those views from the item at the position. It reads the nightmode
 * preference to pick placeholder drawables and the description color, and attaches an
 * ActionClickListener to the whole card.
 */
package app.tortera.adapters

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ads.ExpandStateListener
import app.home.adapter.ActionClickListener
import app.ui.binding.TorteRaQuotesBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import `in`.quaralix.prep.data.dto.tortera.TorteRaContentItemModel
import `in`.quaralix.prep.utils.ExpandableTextView
import `in`.quaralix.prep.views.MaterialLetterIcon
import `in`.quaralix.regulatory.R
import kotlin.math.abs
import com.bumptech.glide.request.RequestOptions

class TorteRaQuotesAdapter(@JvmField val context: Context, @JvmField val items: List<TorteRaContentItemModel?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * The color palette is read from resources once, when the adapter is built, and is shared by
     * every letter icon this adapter binds.
     */
    val colors: IntArray = context.getResources().getIntArray(R.array.colors)
    override fun getItemCount(): Int {
        // A null list and an empty list both report zero rows.
        return if (items != null && items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as QuotesViewHolder
        try {
            val title = items?.get(position)?.name
            viewHolder.binding.tvName.text = title
            // centerCrop scales the photo to fill the circular view and trims the overflow,
            // instead of letterboxing it.
            val options = RequestOptions().centerCrop()
            //Set dp
            val img = items!![position]!!.img
            // The img read just above uses !! on the list and on the entry, so a null entry throws
            // there and the outer catch skips the rest of this bind. When img has visible
            // characters, the photo view is shown and the letter icon hidden.
            if (!img.isNullOrBlank()) {
                viewHolder.binding.civPostedByImage.setVisibility(View.VISIBLE)
                viewHolder.binding.mliPostedByInitial.setVisibility(View.GONE)
                val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // Night mode swaps both the error and the placeholder drawable for their night
                // variants. The options set in the previous step add the centerCrop transform to
                // either request.
                if (!sharedPreferences.getBoolean("nightmode", false)) Glide.with(context).load(img).error(R.drawable.ic_placeholder_square).apply(options)
                    .placeholder(R.drawable.ic_placeholder_square).into(viewHolder.binding.civPostedByImage) else Glide.with(context).load(img).error(R.drawable.ic_placeholder_square_night).apply(options).placeholder(R.drawable.ic_placeholder_square_night).into(viewHolder.binding.civPostedByImage)
            } else {
                val portraitchar = items?.get(position)?.portraitchar
                // If both img and portraitchar are null or blank, neither view's visibility
                // changes, so both keep whatever state the holder already had.
                if (!portraitchar.isNullOrBlank()) {
                    viewHolder.binding.civPostedByImage.setVisibility(View.GONE)
                    viewHolder.binding.mliPostedByInitial.setVisibility(View.VISIBLE)
                    // The color index is abs(hashCode) modulo the palette size, so the same letter
                    // always gets the same color. For example, "A" hashes to 65, and with a
                    // 10-color palette that gives index 5.
                    viewHolder.binding.mliPostedByInitial.setShapeColor(colors.get(abs(items?.get(position)?.portraitchar.hashCode()) % colors.size))
                    viewHolder.binding.mliPostedByInitial.setLetter(items?.get(position)?.portraitchar)
                }
            }
            // The full quote text goes into the expandable view. How much of it shows collapsed is
            // up to that view.
            viewHolder.binding.etvExpTextview.text = items?.get(position)?.fulltext

            //set rating
            try {
                // The rating is converted to a float for both views, so a rating of 4 shows as
                // 4.0. A null or unparsable rating throws, and the inner catch keeps that from
                // aborting the rest of the bind.
                viewHolder.binding.tvRating.setText(items!![position]!!.rating!!.toFloat().toString())
                viewHolder.binding.rbSkvQuote.setRating(items!![position]!!.rating!!.toFloat())
            } catch (e: Exception) {
                // a missing or malformed rating leaves the rating views unchanged
            }


            //Itemview click listener
            viewHolder.itemView.setOnClickListener(ActionClickListener(this, position, 1))

            //Set content view
            val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // This rebuilds tvName as styled HTML: the name in bold with a fixed color, then " |
            // ", then desc in a color chosen by night mode. Both values are concatenated
            // unescaped, and a null value appears as the text null.
            if (!sharedPreferences.getBoolean("nightmode", false)) {
                // On API 24 and above the flagged fromHtml overload with FROM_HTML_MODE_LEGACY is
                // used, and older releases fall back to the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) viewHolder.binding.tvName.text = (Html.fromHtml("<b><font color=\"#348BCF\">" + items?.get(position)?.name + "</font></b>" + " | " + "<font color=\"#282828\">" + items?.get(position)?.desc + "</font>", Html.FROM_HTML_MODE_LEGACY)) else viewHolder.binding.tvName.text = (Html.fromHtml("<b><font color=\"#348BCF\">" + items?.get(position)?.name + "</font></b>" + " | " + "<font color=\"#282828\">" + items?.get(position)?.desc + "</font>"))
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) viewHolder.binding.tvName.text = (Html.fromHtml("<b><font color=\"#348BCF\">" + items?.get(position)?.name + "</font></b>" + " | " + "<font color=\"#FFFFFF\">" + items?.get(position)?.desc + "</font>", Html.FROM_HTML_MODE_LEGACY)) else viewHolder.binding.tvName.text = (Html.fromHtml("<b><font color=\"#348BCF\">" + items?.get(position)?.name + "</font></b>" + " | " + "<font color=\"#FFFFFF\">" + items?.get(position)?.desc + "</font>"))
            }
            // A new ExpandStateListener is attached on every bind and replaces the one from any
            // earlier item shown in this holder.
            viewHolder.binding.etvExpTextview.setOnStateChangeListener(ExpandStateListener())
            // The item's readmore value is passed straight to the expandable text view.
            viewHolder.binding.etvExpTextview.setReadMore(items?.get(position)?.readmore)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so its root layout parameters are not resolved
        // against the RecyclerView here.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_industry_quotes, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.civ_posted_by_image
        val civPostedByImage = ViewBindings.findChildViewById(v, R.id.civ_posted_by_image) as CircleImageView?
        if (civPostedByImage != null) {
            missingId = R.id.cv_parent
            val cvParent = ViewBindings.findChildViewById(v, R.id.cv_parent) as CardView?
            if (cvParent != null) {
                missingId = R.id.etv_exp_textview
                val etvExpTextview = ViewBindings.findChildViewById(v, R.id.etv_exp_textview) as ExpandableTextView?
                if (etvExpTextview != null) {
                    missingId = R.id.iv_image
                    val ivImage = ViewBindings.findChildViewById(v, R.id.iv_image) as AppCompatImageView?
                    if (ivImage != null) {
                        missingId = R.id.ll_header
                        val llHeader = ViewBindings.findChildViewById(v, R.id.ll_header) as LinearLayout?
                        if (llHeader != null) {
                            missingId = R.id.mli_posted_by_initial
                            val mliPostedByInitial = ViewBindings.findChildViewById(v, R.id.mli_posted_by_initial) as MaterialLetterIcon?
                            if (mliPostedByInitial != null) {
                                missingId = R.id.rb_skv_quote
                                val rbSkvQuote = ViewBindings.findChildViewById(v, R.id.rb_skv_quote) as RatingBar?
                                if (rbSkvQuote != null) {
                                    missingId = R.id.tv_name
                                    val tvName = ViewBindings.findChildViewById(v, R.id.tv_name) as AppCompatTextView?
                                    if (tvName != null) {
                                        missingId = R.id.tv_rating
                                        val tvRating = ViewBindings.findChildViewById(v, R.id.tv_rating) as AppCompatTextView?
                                        if (tvRating != null) {
                                            missingId = R.id.view
                                            val divider = ViewBindings.findChildViewById<View>(v, R.id.view)
                                            if (divider != null) {
                                                // All ten lookups must succeed in this order to
                                                // reach this point. The root must be a
                                                // RelativeLayout or the cast throws
                                                // ClassCastException.
                                                return QuotesViewHolder(TorteRaQuotesBinding(v as RelativeLayout, civPostedByImage, cvParent, etvExpTextview, ivImage,
                                                    llHeader, mliPostedByInitial, rbSkvQuote, tvName, tvRating, divider))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        // missingId holds the first view that could not be found. A missing rb_skv_quote, for
        // example, yields a message naming package:id/rb_skv_quote.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The init block runs once per created holder, not on each bind, so the red state color
     * persists across all items this holder later shows.
     */
    class QuotesViewHolder(val binding: TorteRaQuotesBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.etvExpTextview.setTextViewStateColor(Color.RED)
        }
    }
}
