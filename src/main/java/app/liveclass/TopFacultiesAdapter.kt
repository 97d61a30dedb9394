/*
 * Lays out faculty footer models two per row in a RecyclerView, with one card for each item.
 * getItemCount halves the list size, rounding up, and records in adapter fields whether an odd
 * item is left over. onBindViewHolder reads those fields to spot the last row, which works because
 * RecyclerView asks for the count before it binds. Row p normally shows items 2p and 2p+1; on the
 * last row of an odd-sized list only the first card is filled, with the final item, and the second
 * card is hidden. Images load through Glide with center crop and night-mode placeholders, and each
 * card gets a click listener built from this adapter and a position or index.
 */
package app.liveclass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TopFacultiesParentBinding

import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import `in`.quaralix.prep.data.dto.home.LiveClassFooterModel
import `in`.quaralix.regulatory.R
import ref.IndexHolder

class TopFacultiesAdapter(@JvmField val context: Context, @JvmField val footerItems: List<LiveClassFooterModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Number of rows, recomputed on every getItemCount call; onBindViewHolder compares positions
     * against it to find the last row.
     */
    var pairCount: Int = footerItems.size / 2
    /**
     * Set to true by getItemCount when the list size is odd; together with pairCount it marks the
     * row that holds a single item.
     */
    private var hasOddItem: Boolean = false
    
    override fun getItemCount(): Int {

        // Rounds the halved size up: for 5 items 5/2 = 2, plus 1 gives 3 rows with the last
        // holding one item, while 4 items give exactly 2 full rows.
        if (footerItems.size % 2 == 1) {
            hasOddItem = true
            pairCount = (footerItems.size / 2) + 1
        } else {

            pairCount = footerItems.size / 2
        }
        return pairCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TopFacultiesViewHolder

        try {
            // One center-crop option set is shared by every image request made during this bind.
            val requestOptions = RequestOptions().centerCrop()
            // For 5 items, pairCount is 3, so position 2 is this branch and shows footerItems[4],
            // the only item left after the pairs (0,1) and (2,3).
            if (position == pairCount -1 && hasOddItem) {

                // INVISIBLE rather than GONE keeps the second card's space in the layout; the else
                // branch sets it back to VISIBLE because rows are recycled.
                viewHolder.binding.cvParentTwo.visibility = View.INVISIBLE

                footerItems[footerItems.size -1].name?.let {
                    viewHolder.binding.tvMaintext1.text = it }

                // The single last item shows no sub texts
                footerItems[footerItems.size -1].descOneText?.let {
                    viewHolder.binding.tvSubheading1
                }

                footerItems[footerItems.size -1].descTwoText?.let {
                    viewHolder.binding.tvSubtext1
                }

                // The same "nightmode" preference as elsewhere picks the night or day square
                // placeholder, defaulting to day.
                var sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                val editor = sharedPrefs.edit()
                if (sharedPrefs.getBoolean("nightmode", false)) {
                    Glide.with(context).load(footerItems[footerItems.size - 1].imgUrl)
                        .placeholder(R.drawable.ic_placeholder_square_night)
                        .apply(requestOptions)
                        .error(R.drawable.ic_placeholder_square_night)
                        .into(viewHolder.binding.ivTestImage1)
                } else {
                    Glide.with(context).load(footerItems[footerItems.size - 1].imgUrl)
                        .placeholder(R.drawable.ic_placeholder_square)
                        .apply(requestOptions)
                        .error(R.drawable.ic_placeholder_square)
                        .into(viewHolder.binding.ivTestImage1)
                }

                // This listener is given the row position, not an item index, unlike the listeners
                // on the paired rows below.
                viewHolder.binding.cvParent.setOnClickListener (HomeItemActionListener(this,position))
            } else {

                viewHolder.binding.cvParentTwo.visibility = View.VISIBLE
                // The first item of a pair sits at twice the row position; row 0 already gives 0,
                // and row 1 gives items 2 and 3.
                var index = position
                if (position != 0) {
                    index = position * 2
                }

                // A null field leaves that text view with whatever text it already holds.
                footerItems[index].name?.let {
                    viewHolder.binding.tvMaintext1.text = it }

                footerItems[index + 1].name?.let {
                    viewHolder.binding.tvMaintext2.text = it }

                footerItems[index].descOneText?.let {
                    viewHolder.binding.tvSubheading1.text = it }

                footerItems[index + 1].descOneText?.let {
                    viewHolder.binding.tvSubheading2.text = it }

                footerItems[index].descTwoText?.let {
                    viewHolder.binding.tvSubtext1.text = it }

                footerItems[index + 1].descTwoText?.let {
                    viewHolder.binding.tvSubtext2.text = it }

                var sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                val editor = sharedPrefs.edit()
                if (sharedPrefs.getBoolean("nightmode", false)) {
                    Glide.with(context).load(footerItems[index].imgUrl)
                        .placeholder(R.drawable.ic_placeholder_square_night)
                        .apply(requestOptions)
                        .error(R.drawable.ic_placeholder_square_night)
                        .into(viewHolder.binding.ivTestImage1)

                    Glide.with(context).load(footerItems[index + 1].imgUrl)
                        .placeholder(R.drawable.ic_placeholder_square_night)
                        .apply(requestOptions)
                        .error(R.drawable.ic_placeholder_square_night)
                        .into(viewHolder.binding.ivTestImage2)
                } else {
                    Glide.with(context).load(footerItems[index].imgUrl)
                        .placeholder(R.drawable.ic_placeholder_square)
                        .apply(requestOptions)
                        .error(R.drawable.ic_placeholder_square)
                        .into(viewHolder.binding.ivTestImage1)

                    Glide.with(context).load(footerItems[index + 1].imgUrl)
                        .placeholder(R.drawable.ic_placeholder_square)
                        .apply(requestOptions)
                        .error(R.drawable.ic_placeholder_square)
                        .into(viewHolder.binding.ivTestImage2)
                }

                // Both cards get the same first-item index, each wrapped in its own IndexHolder,
                // so the listener class alone decides whether index or index + 1 is acted on.
                viewHolder.binding.cvParent.setOnClickListener(HomeItemPreviousActionListener(this, IndexHolder(index)))

                viewHolder.binding.cvParentTwo.setOnClickListener(HomeItemNextActionListener(this, IndexHolder(index)))
            }


        } catch (e: Exception) {
            // Errors such as a failed lookup are printed and swallowed, so the row stays partly
            // bound instead of the list crashing.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with no parent and without attaching, leaving RecyclerView to add the row.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_top_faculties_parent, null, false)

        // Id of the first required view the layout lacks
        var missingId = R.id.cv_parent
        // Each lookup first stores its id in missingId, so the exception below names the first
        // view that was not found, in the order checked here.
        val cvParent = ViewBindings.findChildViewById(v, R.id.cv_parent) as CardView?
        if (cvParent != null) {
            missingId = R.id.cv_parent_two
            val cvParentTwo = ViewBindings.findChildViewById(v, R.id.cv_parent_two) as CardView?
            if (cvParentTwo != null) {
                missingId = R.id.iv_test_image1
                val ivTestImage1 = ViewBindings.findChildViewById(v, R.id.iv_test_image1) as AppCompatImageView?
                if (ivTestImage1 != null) {
                    missingId = R.id.iv_test_image2
                    val ivTestImage2 = ViewBindings.findChildViewById(v, R.id.iv_test_image2) as AppCompatImageView?
                    if (ivTestImage2 != null) {
                        missingId = R.id.tv_maintext1
                        val tvMaintext1 = ViewBindings.findChildViewById(v, R.id.tv_maintext1) as AppCompatTextView?
                        if (tvMaintext1 != null) {
                            missingId = R.id.tv_maintext2
                            val tvMaintext2 = ViewBindings.findChildViewById(v, R.id.tv_maintext2) as AppCompatTextView?
                            if (tvMaintext2 != null) {
                                missingId = R.id.tv_subheading1
                                val tvSubheading1 = ViewBindings.findChildViewById(v, R.id.tv_subheading1) as AppCompatTextView?
                                if (tvSubheading1 != null) {
                                    missingId = R.id.tv_subheading2
                                    val tvSubheading2 = ViewBindings.findChildViewById(v, R.id.tv_subheading2) as AppCompatTextView?
                                    if (tvSubheading2 != null) {
                                        missingId = R.id.tv_subtext1
                                        val tvSubtext1 = ViewBindings.findChildViewById(v, R.id.tv_subtext1) as AppCompatTextView?
                                        if (tvSubtext1 != null) {
                                            missingId = R.id.tv_subtext2
                                            val tvSubtext2 = ViewBindings.findChildViewById(v, R.id.tv_subtext2) as AppCompatTextView?
                                            if (tvSubtext2 != null) {
                                                // The layout's root must be a LinearLayout, or this
                                                // cast throws ClassCastException.
                                                val binding = TopFacultiesParentBinding(
                                                    v as LinearLayout, cvParent, cvParentTwo, ivTestImage1,
                                                    ivTestImage2, tvMaintext1, tvMaintext2, tvSubheading1,
                                                    tvSubheading2, tvSubtext1, tvSubtext2
                                                )
                                                return TopFacultiesViewHolder(binding)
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
        // Reached only when a lookup returned null; the resource name makes the message readable.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
