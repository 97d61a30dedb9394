/*
 * Turns an optional list of subscription descriptions into RecyclerView rows, each showing an icon
 * and an HTML-styled title. onCreateViewHolder inflates the row layout and looks up its image and
 * text views by id, throwing at once if either is absent. onBindViewHolder then loads the item's
 * icon through Glide and renders its title as HTML. A stored night-mode flag picks between two
 * sets of placeholder and error drawables. Any exception while binding is printed and swallowed,
 * so it does not reach RecyclerView.
 */
package app.liveclass

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LinearImageTextBinding

import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide

import `in`.quaralix.prep.data.dto.edge.LiveClassSubscriptionDesc
import `in`.quaralix.regulatory.R

class LiveClassSubscriptionAdapter(
    val context: Context, private val items: List<LiveClassSubscriptionDesc>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {

        // A null or empty list gives zero rows, so RecyclerView never binds a row and the
        // `items!!` below is only reached with a non-null list.
        if (items.isNullOrEmpty()) return 0
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only place holders are created, and it
        // always returns this type.
        val viewHolder = holder as LiveClassSubscriptionViewHolder

        try {
            var sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()

            // Reads the boolean "nightmode" key from the private preferences file, defaulting to
            // false, so the day drawables are used when the key was never written.
            if (sharedPrefs.getBoolean("nightmode", false)) {
                Glide.with(context).load(items!![position].decIcon)
                    .error(R.drawable.ic_image_placeholder_night)
                    .placeholder(R.drawable.ic_image_placeholder_night)
                    .into(viewHolder.binding.imageView)
            } else {
                Glide.with(context).load(items!![position].decIcon)
                    .error(R.drawable.ic_image_placeholder)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(viewHolder.binding.imageView)
            }

            // API 24 and later need the flags argument, and legacy mode gives the same output as
            // the older single-argument call used below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                items[position].descTitle?.let {

                    viewHolder.binding.textView.text =  Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                }
            } else {

                items[position].descTitle?.let {

                    viewHolder.binding.textView.text =  Html.fromHtml(it)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Inflated with no parent and without attaching, so RecyclerView adds the row view itself.
        val v = LayoutInflater.from(context).inflate(
            R.layout.recycler_item_liveclass_subscrbtion_row_text, null, false
        )
        // Id of the first required view the layout lacks
        var missingId = R.id.iv_txt_image_info
        val imageView = ViewBindings.findChildViewById(v, R.id.iv_txt_image_info) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.tv_txt_subscription_info
            val textView = ViewBindings.findChildViewById(v, R.id.tv_txt_subscription_info) as AppCompatTextView?
            if (textView != null) {
                val binding = LinearImageTextBinding(v as LinearLayout, imageView, textView)
                return LiveClassSubscriptionViewHolder(binding)
            }
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // message names the missing view.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
