/*
 * Binds content items to large list cards that each show an icon, a main text and a sub text.
 * onCreateViewHolder inflates the card and gathers its six child views plus the root into a
 * TorteRaLargeListBinding held by LargeListViewHolder. onBindViewHolder fills them from the item
 * at the position, choosing the image placeholder from the nightmode preference, and gives the
 * card a ListItemActionClickListener built from the adapter and that position.
 */
package app.tortera.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TorteRaLargeListBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.tortera.TorteRaContentItemModel
import `in`.quaralix.regulatory.R

class TorteRaLargeListAdapter(@JvmField val context: Context, @JvmField val items: List<TorteRaContentItemModel?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun getItemCount(): Int {
        // A null or empty list yields zero rows, so RecyclerView does not request binds for
        // missing data.
        return if (items != null && items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LargeListViewHolder
        try {
            // The image comes from the item's icon field, not from img.
            val imgUrl = items?.get(position)?.icon
            val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // The placeholder switches to the night drawable only when the nightmode preference is
            // true, and the preference reads as false when it is unset.
            if (!sharedPreferences.getBoolean("nightmode", false)) Glide.with(context).load(imgUrl).placeholder(R.drawable.ic_image_placeholder).into(viewHolder.binding.ivImage) else Glide.with(context).load(imgUrl).placeholder(R.drawable.ic_image_placeholder_night).into(viewHolder.binding.ivImage)
            val title = items?.get(position)?.title
            viewHolder.binding.tvMainText.text = title
            val subTitle = items?.get(position)?.subtitle
            viewHolder.binding.tvSubText.text = subTitle
            // The listener is attached inside the try block, so if an earlier step throws, the
            // card gets no new listener on this bind. The position is captured at bind time.
            viewHolder.binding.cvParent.setOnClickListener(ListItemActionClickListener(this, position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with a null parent, so the RecyclerView does not resolve the root's
        // layout parameters here.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_largelist, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.cv_parent
        val cvParent = ViewBindings.findChildViewById(v, R.id.cv_parent) as CardView?
        if (cvParent != null) {
            missingId = R.id.iv_arrow
            val ivArrow = ViewBindings.findChildViewById(v, R.id.iv_arrow) as AppCompatImageView?
            if (ivArrow != null) {
                missingId = R.id.iv_image
                val ivImage = ViewBindings.findChildViewById(v, R.id.iv_image) as AppCompatImageView?
                if (ivImage != null) {
                    missingId = R.id.tv_main_text
                    val tvMainText = ViewBindings.findChildViewById(v, R.id.tv_main_text) as AppCompatTextView?
                    if (tvMainText != null) {
                        missingId = R.id.tv_sub_text
                        val tvSubText = ViewBindings.findChildViewById(v, R.id.tv_sub_text) as AppCompatTextView?
                        if (tvSubText != null) {
                            missingId = R.id.view
                            val divider = ViewBindings.findChildViewById<View>(v, R.id.view)
                            if (divider != null) {
                                // Reached only when all six lookups succeeded in order. The cast
                                // requires the layout root to be a RelativeLayout and otherwise
                                // throws ClassCastException.
                                return LargeListViewHolder(TorteRaLargeListBinding(v as RelativeLayout, cvParent, ivArrow, ivImage, tvMainText, tvSubText, divider))
                            }
                        }
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        // missingId names whichever lookup failed first. If iv_arrow is absent, for instance, the
        // message reports package:id/iv_arrow and the lookups after it are never tried.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The holder's item view is the binding's root, so the whole card is the recycled unit.
     */
    class LargeListViewHolder(val binding: TorteRaLargeListBinding) : RecyclerView.ViewHolder(binding.root)
}
