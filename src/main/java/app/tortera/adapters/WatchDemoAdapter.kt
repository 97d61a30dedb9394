/*
 * Renders demo cards, each showing a thumbnail, play icon, title, subtitle, description and
 * call-to-action button taken from one TorteRaContentItemModel. onCreateViewHolder looks up eight
 * child views in a fixed order and stops at the first missing one. onBindViewHolder fills the
 * texts and loads the thumbnail with Glide, choosing day or night placeholders from a stored
 * preference. It then attaches click listeners to the button and the play icon, each built with
 * this adapter and the row position.
 */
package app.tortera.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.ViewAllClickListener
import app.ui.binding.WatchDemoBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.tortera.TorteRaContentItemModel
import `in`.quaralix.regulatory.R
import androidx.viewbinding.ViewBindings

/**
 * context and items are public JVM fields, so code holding the adapter can read or replace them
 * directly. items may be null, which getItemCount reports as zero rows.
 */
class WatchDemoAdapter(
    @JvmField var context: Context,
    @JvmField var items: List<TorteRaContentItemModel>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_watch_demo, null, false)
        // look up each child view, remembering the id of the first one that is missing
        var missingId = R.id.btn_details
        val ctaButton = ViewBindings.findChildViewById(view, R.id.btn_details) as AppCompatButton?
        if (ctaButton != null) {
            missingId = R.id.iv_background_demo
            val thumbnail = ViewBindings.findChildViewById(view, R.id.iv_background_demo) as AppCompatImageView?
            if (thumbnail != null) {
                missingId = R.id.iv_skv_demo_play_button
                val playButton =
                    ViewBindings.findChildViewById(view, R.id.iv_skv_demo_play_button) as AppCompatImageView?
                if (playButton != null) {
                    missingId = R.id.ll_parent
                    val parentLayout = ViewBindings.findChildViewById(view, R.id.ll_parent) as LinearLayout?
                    if (parentLayout != null) {
                        missingId = R.id.rl_top_part
                        val topPart = ViewBindings.findChildViewById(view, R.id.rl_top_part) as RelativeLayout?
                        if (topPart != null) {
                            missingId = R.id.tv_faculty
                            val descriptionText =
                                ViewBindings.findChildViewById(view, R.id.tv_faculty) as AppCompatTextView?
                            if (descriptionText != null) {
                                missingId = R.id.tv_main_txt
                                val titleText =
                                    ViewBindings.findChildViewById(view, R.id.tv_main_txt) as AppCompatTextView?
                                if (titleText != null) {
                                    missingId = R.id.tv_sub_txt
                                    val subtitleText =
                                        ViewBindings.findChildViewById(view, R.id.tv_sub_txt) as AppCompatTextView?
                                    if (subtitleText != null) {
                                        // The root is cast to RelativeLayout, so the layout's
                                        // top-level element must be one. The binding takes the
                                        // nine views in this fixed argument order.
                                        val binding = WatchDemoBinding(
                                            view as RelativeLayout, ctaButton, thumbnail, playButton,
                                            parentLayout, topPart, descriptionText, titleText, subtitleText
                                        )
                                        return WatchDemoViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each field is read from items at the position. A null item or null field sets the text view
     * to null, which clears it rather than keeping a recycled row's old text.
     */
    override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position: Int) {

        val holder = holder2 as WatchDemoViewHolder
        try {
            val title: String? = items?.get(position)?.title
            holder.binding.titleText.text = title
            val subtitle: String? = items?.get(position)?.subtitle
            holder.binding.subtitleText.text = subtitle
            val description: String? = items?.get(position)?.description
            holder.binding.descriptionText.text = description
            val icon: String? = items?.get(position)?.thumbnail
            // The night-mode flag is read from private shared preferences on every bind and
            // defaults to false, so day placeholders are used until it has been stored as true.
            val prefs = context.getSharedPreferences(
                "oliveboardpref", Context.MODE_PRIVATE
            )
            val editor = prefs.edit()
            val nightModeState = prefs.getBoolean("nightmode", false)
            if (!nightModeState) {
                // Placeholder and error use the same drawable, so a null or failing thumbnail
                // leaves that placeholder showing in place of the image.
                Glide.with(context).load(icon)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .into(holder.binding.thumbnail)
            } else {
                Glide.with(context).load(icon)
                    .placeholder(R.drawable.ic_image_placeholder_night)
                    .error(R.drawable.ic_image_placeholder_night)
                    .into(holder.binding.thumbnail)
            }

            // The button text changes only when the item has a ctaButton with a non-null title.
            // Otherwise the button keeps whatever text it last had, either from the layout or from
            // a previous bind.
            var buttonText : String?= null
            if(items!!.get(position)?.ctaButton!=null){
                val buttonObj = items!!.get(position)?.ctaButton

                buttonText = buttonObj?.title
            }

            if(buttonText!=null){
                holder.binding.ctaButton.text=buttonText
            }

            // Both listeners are replaced on every bind, so they carry this row's current position
            // rather than the position the recycled holder was first bound to.
            holder.binding.ctaButton.setOnClickListener(ViewAllClickListener(this, position, 1))
            holder.binding.playButton.setOnClickListener(ItemActionClickListener(this, position))

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return if (items != null && !items!!.isEmpty()) {
            items!!.size
        } else {
            0
        }
    }

    class WatchDemoViewHolder(val binding: WatchDemoBinding) :
        RecyclerView.ViewHolder(binding.root)

}
