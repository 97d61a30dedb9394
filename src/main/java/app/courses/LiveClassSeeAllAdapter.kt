/*
 * Shows live sessions in a list where each item is cast to a list of strings: index 0 is the
 * image, 1 the title, 2 the host and 3 the start text. Glide request options are built once in
 * init, with the placeholder picked from the stored nightmode flag at construction, and are reused
 * for every image load. onCreateViewHolder resolves the four child views or throws naming the
 * first missing ID. onBindViewHolder fills those views, hides the host and start lines when they
 * are null or blank, and attaches a click listener given the item.
 */
package app.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.SeeAllItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import `in`.quaralix.regulatory.R
import viewholders.BindingHolderI as LiveClassSeeAllViewHolder

class LiveClassSeeAllAdapter(@JvmField val context: Context, val items: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These options are shared by every bind. Because nightmode is read only in init, changing it
     * after construction does not change the placeholder.
     */
    var requestOptions = RequestOptions()

    init {
        val sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
        sharedPrefs.edit()
        if (sharedPrefs.getBoolean("nightmode", false)) {
            requestOptions.placeholder(R.drawable.ic_image_placeholder_night)
        } else {
            requestOptions.placeholder(R.drawable.ic_image_placeholder)
        }
        requestOptions.transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
        requestOptions.transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(5))
    }

    override fun getItemCount(): Int {
        if (items.size > 0) {
            return items.size
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_class_see_all, null, false)
        var missingId = R.id.iv_item
        val ivItem = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_item)
        if (ivItem != null) {
            // The root is a RelativeLayout, and it is passed twice to SeeAllItemBinding, once as
            // the root and once in the layout slot.
            val rootLayout = view as RelativeLayout
            // missingId tracks the lookup in progress, so the final throw names the first child
            // that was not found.
            missingId = R.id.tv_liveclass_host
            val tvLiveclassHost = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_liveclass_host)
            if (tvLiveclassHost != null) {
                missingId = R.id.tv_liveclass_starts
                val tvLiveclassStarts = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_liveclass_starts)
                if (tvLiveclassStarts != null) {
                    missingId = R.id.tv_liveclass_title
                    val tvLiveclassTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_liveclass_title)
                    if (tvLiveclassTitle != null) {
                        val binding = SeeAllItemBinding(
                            rootLayout, ivItem, rootLayout, tvLiveclassHost, tvLiveclassStarts, tvLiveclassTitle
                        )
                        return LiveClassSeeAllViewHolder(binding)
                    }
                }
            }
        }
        // Report the first required view that could not be found
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LiveClassSeeAllViewHolder
        try {
            // Only the List type is checked at runtime, so a non-list element throws
            // ClassCastException here. A list of three entries sets the title and host, then
            // throws at index 3 before the image and listener are set.
            val item = items[position] as List<String>

            item[1]?.apply {
                viewHolder.binding.tvLiveclassTitle.text = this
            }

            // A null or blank host uses GONE, which removes the line's space. Both branches set
            // visibility, so a recycled holder does not keep the previous row's state.
            if (item[2].isNullOrBlank()) {
                viewHolder.binding.tvLiveclassHost.visibility = View.GONE
            } else {
                viewHolder.binding.tvLiveclassHost.visibility = View.VISIBLE
                viewHolder.binding.tvLiveclassHost.text = item[2]
            }

            if (item[3].isNullOrBlank()) {
                viewHolder.binding.tvLiveclassStarts.visibility = View.GONE
            } else {
                viewHolder.binding.tvLiveclassStarts.visibility = View.VISIBLE
                viewHolder.binding.tvLiveclassStarts.text = item[3]
            }

            // The shared requestOptions supplies the placeholder and the crop and corner
            // transforms.
            item[0]?.apply {
                Glide.with(context)
                    .load(this)
                    .apply(requestOptions)
                    .into(viewHolder.binding.ivItem)
            }
            // The listener gets this row's string list and the adapter. It is set on each bind, so
            // it always refers to the row currently shown.
            viewHolder.binding.root.setOnClickListener(LiveSessionsClickListener(item,this))

        } catch (e: Exception) {
            // Any failure above is printed and swallowed, and the row keeps only what had been set
            // before it.
            e.printStackTrace()
        }
    }

}
