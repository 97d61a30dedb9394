/*
 * Shows referral share entries in a RecyclerView, each as an image that Glide loads with a
 * placeholder and a row that copies a link to the clipboard when tapped. Each item is a list of
 * strings: index 0 holds the image URI and index 1 the text to copy. onCreateViewHolder builds the
 * row binding by hand, and onBindViewHolder sets up the image and the click for each position.
 */
package app.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ReferralShareListBinding
import app.viewholder.ReferralShareViewHolder
import com.bumptech.glide.Glide
import `in`.quaralix.regulatory.R

/**
 * items may be null; a null or empty list shows no rows.
 */
class ReferralShareAdapter(
    val context: Context,
    val activity: Activity,
    var items: List<List<String>>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The null checks read index i, but the values are read at bindingAdapterPosition, and the
     * click reads its position only when tapped. An item with fewer than two strings throws an
     * index error that is logged, leaving that row without a click.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as ReferralShareViewHolder
        try {
            if (items!![i][0] != null) {
                Glide.with(context).load(Uri.parse(items!![viewHolder.bindingAdapterPosition][0]))
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(viewHolder.binding.imageView)
            }
            if (items!![i][1] != null) {
                viewHolder.binding.layout.setOnClickListener { v ->
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "Refer", items!![viewHolder.bindingAdapterPosition][1]
                        )
                    )
                    Toast.makeText(context, "Link Copied", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied
        // within the RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.referral_share_list, null, false)
        val layout = view as LinearLayout
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.share_app_icon)
        if (imageView == null) {
            val resourceName = view.getResources().getResourceName(R.id.share_app_icon)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The LinearLayout root fills both the root slot and the layout slot that receives the
        // click listener.
        val binding = ReferralShareListBinding(layout, layout, imageView)
        return ReferralShareViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (items == null || items!!.isEmpty()) {
            0
        } else {
            items!!.size
        }
    }
}
