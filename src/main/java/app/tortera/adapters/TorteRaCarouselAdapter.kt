/*
 * Binds a list of content items to carousel cards that each show an image, a title and a subtitle.
 * RecyclerView calls onCreateViewHolder to inflate the card layout and collect its child views
 * into a TorteRaCarouselBinding held by CarouselViewHolder. It then calls onBindViewHolder for
 * each position to fill those views from the item at that index. The image placeholder follows a
 * night-mode flag that is read from shared preferences on every bind, and each card's top row gets
 * a CarouselClickListener built from the adapter and the bound position.
 */
package app.tortera.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ebook.CarouselClickListener
import app.ui.binding.TorteRaCarouselBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.tortera.TorteRaContentItemModel
import `in`.quaralix.regulatory.R

class TorteRaCarouselAdapter(val context: Context, val items: List<TorteRaContentItemModel?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun getItemCount(): Int {
        // A null list and an empty list both report zero rows, so onBindViewHolder only runs when
        // a backing list exists.
        return if (items != null && items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CarouselViewHolder
        try {
            val imgUrl = items?.get(position)?.img
            val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // Glide loads the item's img URL into ivImage. The night placeholder is used only when
            // the nightmode preference is true, and the preference reads as false when the key has
            // never been written.
            if (!sharedPreferences.getBoolean("nightmode", false)) Glide.with(context).load(imgUrl).placeholder(R.drawable.ic_image_placeholder).into(viewHolder.binding.ivImage) else Glide.with(context).load(imgUrl).placeholder(R.drawable.ic_image_placeholder_night).into(viewHolder.binding.ivImage)
            val title = items?.get(position)?.title
            viewHolder.binding.tvTitle.text = title
            val subTitle = items?.get(position)?.subtitle
            viewHolder.binding.tvSubtitle.text = subTitle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This sits outside the try block, so the top row is clickable even if filling the content
        // threw. The listener keeps the position as it was at bind time.
        viewHolder.binding.trBaseTop.setOnClickListener(CarouselClickListener(this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with no parent, so the root's layout parameters are not resolved
        // against the RecyclerView here.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_carousel, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.iv_image
        val ivImage = ViewBindings.findChildViewById(v, R.id.iv_image) as AppCompatImageView?
        if (ivImage != null) {
            val rootLayout = v as RelativeLayout
            missingId = R.id.tr_base_top
            val trBaseTop = ViewBindings.findChildViewById(v, R.id.tr_base_top) as TableRow?
            if (trBaseTop != null) {
                missingId = R.id.tv_details
                val tvDetails = ViewBindings.findChildViewById(v, R.id.tv_details) as AppCompatTextView?
                if (tvDetails != null) {
                    missingId = R.id.tv_subtitle
                    val tvSubtitle = ViewBindings.findChildViewById(v, R.id.tv_subtitle) as AppCompatTextView?
                    if (tvSubtitle != null) {
                        missingId = R.id.tv_title
                        val tvTitle = ViewBindings.findChildViewById(v, R.id.tv_title) as AppCompatTextView?
                        if (tvTitle != null) {
                            // Each lookup runs only after the one before it succeeded, so
                            // missingId always names the last view tried. The root RelativeLayout
                            // fills both the first and the third constructor argument.
                            return CarouselViewHolder(TorteRaCarouselBinding(rootLayout, ivImage, rootLayout, trBaseTop, tvDetails, tvSubtitle, tvTitle))
                        }
                    }
                }
            }
        }
        // This is reached when any lookup fails. For example, if tv_details is absent, missingId
        // still holds its id and the message ends with its full resource name, in the form
        // package:id/tv_details.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class CarouselViewHolder(val binding: TorteRaCarouselBinding) : RecyclerView.ViewHolder(binding.root)
}
