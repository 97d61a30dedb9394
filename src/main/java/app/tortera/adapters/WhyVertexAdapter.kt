/*
 * Renders rows of an icon with a main and a sub text, each row taken from one
 * TorteRaContentItemModel. onCreateViewHolder finds the image and two text views under a
 * RelativeLayout root and builds a WhyVertexBinding, passing that root in two argument slots.
 * onBindViewHolder loads the icon in one of two ways: as a drawable resource when its name starts
 * with "ic_", or as a Glide bitmap load otherwise. In both cases it picks day or night
 * placeholders from a stored preference, and then it writes the texts.
 */
package app.tortera.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WhyVertexBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.tortera.TorteRaContentItemModel
import `in`.quaralix.regulatory.R
import androidx.viewbinding.ViewBindings

class WhyVertexAdapter(
    private var context: Context,
    private var items: List<TorteRaContentItemModel>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {


    /**
     * Holds only the binding; all view setup happens in onBindViewHolder.
     */
    class WhyVertexViewHolder(val binding: WhyVertexBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_why_vertex, null, false)
        // look up each child view, remembering the id of the first one that is missing
        var missingId = R.id.iv_image
        val imageView = ViewBindings.findChildViewById(view, R.id.iv_image) as AppCompatImageView?
        if (imageView != null) {
            // The root is cast as soon as the image is found, so a root that is not a
            // RelativeLayout throws a ClassCastException before the text lookups run.
            val layout = view as RelativeLayout
            missingId = R.id.tv_main_text
            val mainText = ViewBindings.findChildViewById(view, R.id.tv_main_text) as AppCompatTextView?
            if (mainText != null) {
                missingId = R.id.tv_sub_text
                val subText = ViewBindings.findChildViewById(view, R.id.tv_sub_text) as AppCompatTextView?
                if (subText != null) {
                    val binding = WhyVertexBinding(layout, imageView, layout, mainText, subText)
                    return WhyVertexViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * A null icon skips image loading entirely, leaving a recycled row's previous image in place.
     * The texts are always set, and a null value clears them.
     */
    override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position: Int) {
        val holder = holder2 as WhyVertexViewHolder
        try {
            val icon: String? = items?.get(position)?.icon
            if (icon != null) {
                // A name such as "ic_star" is resolved with getIdentifier to a drawable id in the
                // app package and loaded by that id. Any other string, such as a URL, goes to
                // Glide unchanged as the load model.
                if(icon.startsWith("ic_")){
                    val prefs = context.getSharedPreferences(
                        "oliveboardpref", Context.MODE_PRIVATE
                    )
                    val editor = prefs.edit()
                    val nightModeState = prefs.getBoolean("nightmode", false)
                // Resource loads set a placeholder but no error drawable. dontAnimate and
                // dontTransform keep Glide from animating the drawable in or applying a
                // transformation to it.
                if (!nightModeState) {
                        Glide.with(context).load(
                            context.getResources().getIdentifier(
                                icon,
                                "drawable",
                                context.getPackageName()
                            )
                        )
                            .placeholder(R.drawable.ic_image_placeholder)
                            .dontAnimate().dontTransform()
                            .into(holder.binding.imageView)
                    } else {
                        Glide.with(context).load(
                            context.getResources().getIdentifier(
                                icon,
                                "drawable",
                                context.getPackageName()
                            )
                        )
                            .placeholder(R.drawable.ic_image_placeholder_night)
                            .dontAnimate().dontTransform()
                            .into(holder.binding.imageView)
                    }
                }else {
                    val prefs = context.getSharedPreferences(
                        "oliveboardpref", Context.MODE_PRIVATE
                    )
                    val editor = prefs.edit()
                    val nightModeState = prefs.getBoolean("nightmode", false)
                    // asBitmap decodes the result as a still bitmap, so an animated image shows a
                    // single frame. Here the placeholder also serves as the error image.
                    if (!nightModeState) {
                        Glide.with(context).asBitmap()
                            .load(icon)
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_image_placeholder)
                            .dontAnimate().dontTransform()
                            .into(holder.binding.imageView)
                    } else {
                        Glide.with(context).asBitmap()
                            .load(icon)
                            .placeholder(R.drawable.ic_image_placeholder_night)
                            .error(R.drawable.ic_image_placeholder_night)
                            .dontAnimate()
                            .dontTransform()
                            .into(holder.binding.imageView)
                    }
                }
            }
            // title text
            val title: String? = items?.get(position)?.title
            holder.binding.mainText.text = title
            val subtitle: String? = items?.get(position)?.subtitle
            holder.binding.subText.text = subtitle
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Null or empty items give zero rows, so onBindViewHolder is never called for a null list.
     */
    override fun getItemCount(): Int {
        return if (items != null && !items!!.isEmpty()) {
            items!!.size
        } else {
            0
        }
    }


}
