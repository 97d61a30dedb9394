/*
 * Shows a horizontal-style list of banner images taken from the item list of a HomeTabModel.
 * onCreateViewHolder inflates the small-banner layout and wraps its root and image view in an
 * ImageRootBinding inside a FooterViewHolder. onBindViewHolder loads each item's image with Glide,
 * picking a day or night placeholder from a stored night-mode flag, and attaches a
 * HomeTabItemClickListener that carries this adapter and the bound position.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.FooterViewHolder
import app.ui.binding.ImageRootBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import `in`.quaralix.prep.data.dto.home.HomeTabModel
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.regulatory.R

class HomeTabBannerAdapter(
    @JvmField val context: Context,
    @JvmField val homeTabModel: HomeTabModel,
    zoneHeading: String,
    @JvmField val fragmentName: String,
    @JvmField var onZoneAdded: ((AddZoneModel) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val requestOptions: RequestOptions =
        RequestOptions().centerCrop()

    override fun getItemCount(): Int {
        // A null or empty item list gives 0 rows, so onBindViewHolder is only called when the list
        // has entries.
        return if (homeTabModel.itemList.isNullOrEmpty()) 0 else homeTabModel.itemList?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder below only ever returns a FooterViewHolder.
        val footerHolder = holder as FooterViewHolder
        try {
            // Items whose image is null skip the Glide load but still get the click listener
            // further down.
            if (homeTabModel.itemList?.get(position)?.image != null) {
                val sharedPreferences = context.getSharedPreferences(
                    "oliveboardpref",
                    Context.MODE_PRIVATE
                )
                sharedPreferences.edit()
                // The night-mode flag is read from the "oliveboardpref" preferences and defaults
                // to false, which selects the day placeholder.
                if (sharedPreferences.getBoolean("nightmode", false)) {
                    // RoundedCorners takes its radius in pixels, so corners are rounded by 10 px
                    // after the centre crop.
                    Glide.with(context).asDrawable()
                        .load(homeTabModel.itemList?.get(position)?.image)
                        .placeholder(R.drawable.ic_image_placeholder_night).apply(requestOptions)
                        .transform(CenterCrop(), RoundedCorners(10))
                        .into(footerHolder.binding.imageView)
                } else {
                    Glide.with(context).asDrawable().load(homeTabModel.itemList?.get(position)?.image)
                        .placeholder(R.drawable.ic_image_placeholder).apply(requestOptions)
                        .transform(CenterCrop(), RoundedCorners(10))
                        .into(footerHolder.binding.imageView)
                }
            }
            // The position is captured at bind time; the listener keeps that value even if the row
            // later moves.
            footerHolder.binding.imageView.setOnClickListener(
                HomeTabItemClickListener(this, position)
            )
        } catch (e: Exception) {
            // Any exception while binding is only printed, so one bad item leaves its row unfilled
            // instead of crashing the list.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent the root's layout_ attributes are not applied against the
        // RecyclerView.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_small_banner, null)
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.iv_small_banner_img)
        if (imageView == null) {
            val resourceName = v.resources.getResourceName(R.id.iv_small_banner_img)
            // Fails fast with the resource name when the layout has no banner image view.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a RelativeLayout, otherwise this cast throws.
        val binding = ImageRootBinding(v as RelativeLayout, imageView)
        return FooterViewHolder(binding)
    }

}
