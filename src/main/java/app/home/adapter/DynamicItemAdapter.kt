/*
 * Lists items as cards. Each card has an image, up to two text lines, and a shadow view whose
 * background drawable depends on which texts are present. onCreateViewHolder finds four required
 * child views in a fixed order and throws, naming the first one missing. onBindViewHolder fills
 * the card and wires a tap on the image to open DynamicActivity with that item's id, name and
 * details_url.
 */
package app.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardModel
import app.adapters.CardViewHolder
import com.google.android.material.imageview.ShapeableImageView
import `in`.quaralix.prep.data.dto.home.HomeTabItemData
import `in`.quaralix.regulatory.R

class DynamicItemAdapter(
    @JvmField val context: Context,
    @JvmField val items: List<HomeTabItemData>?,
) : RecyclerView.Adapter<CardViewHolder>() {

    override fun getItemCount(): Int {
        // A null or empty list gives 0 cards.
        return if (!items.isNullOrEmpty()) items!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // Inflated without a parent; the root is later cast to RelativeLayout for CardModel, so a
        // different root type in the layout throws ClassCastException.
        val itemView = LayoutInflater.from(context).inflate(R.layout.home_dynamic_item, null, false)
        // Tracks which required child view was not found
        var missingId = R.id.dynamicIV
        val dynamicIV = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.dynamicIV) as ShapeableImageView?
        if (dynamicIV != null) {
            // missingId is moved forward just before each lookup, so if that lookup fails the
            // exception names it. For example, a missing dynamicTvTwo leaves missingId at
            // R.id.dynamicTvTwo.
            missingId = R.id.dynamicTv
            val dynamicTv = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.dynamicTv) as AppCompatTextView?
            if (dynamicTv != null) {
                missingId = R.id.dynamicTvTwo
                val dynamicTvTwo = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.dynamicTvTwo) as AppCompatTextView?
                if (dynamicTvTwo != null) {
                    missingId = R.id.view
                    val shadowView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(itemView, R.id.view)
                    if (shadowView != null) {
                        return CardViewHolder(
                            CardModel(itemView as RelativeLayout, dynamicIV, dynamicTv, dynamicTvTwo, shadowView)
                        )
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        try {
            val requestOptions = com.bumptech.glide.request.RequestOptions().centerCrop()
            // The image comes from shotsImage, and only the day placeholder is used here, whatever
            // the night-mode setting.
            com.bumptech.glide.Glide.with(context)
                .load(items?.get(position)?.shotsImage).placeholder(R.drawable.ic_image_placeholder)
                .into(holder.binding.dynamicIV)
            var msgTvOne: String? = items?.get(position)?.shortsTestOne
            var msgTvTwo: String? = items?.get(position)?.shortsTestTwo

            // Both texts use image_shadow, only the first uses image_shadow_top, and only the
            // second uses image_shadow_bottom. With neither, both texts and the background are
            // cleared.
            holder.binding.dynamicTv.text = msgTvOne
            holder.binding.dynamicTvTwo.text = msgTvTwo
            // Texts and background are reset first because holders are recycled, so a card never
            // keeps the previous item's shadow.
            holder.binding.view.background = null
            if (!msgTvOne.isNullOrEmpty() && !msgTvTwo.isNullOrEmpty()) {
                holder.binding.dynamicTv.text = msgTvOne
                holder.binding.dynamicTvTwo.text = msgTvTwo
                holder.binding.view.background = androidx.core.content.ContextCompat.getDrawable(context,
                    R.drawable.image_shadow)
            } else {
                // Here at most one text is non-empty. For example, "A" and "" give dynamicTv "A",
                // an empty dynamicTvTwo and image_shadow_top.
                if (!msgTvOne.isNullOrEmpty()) {
                    holder.binding.dynamicTv.text = msgTvOne
                    holder.binding.view.background = androidx.core.content.ContextCompat.getDrawable(context,
                        R.drawable.image_shadow_top)
                }
                if (!msgTvTwo.isNullOrEmpty()) {
                    holder.binding.dynamicTvTwo.text = msgTvTwo
                    holder.binding.view.background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.image_shadow_bottom)
                }
            }
            // position is captured at bind time and passed to startDynamicActivity when the image
            // is tapped.
            holder.binding.dynamicIV.setOnClickListener { startDynamicActivity(position) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun startDynamicActivity(position: Int) {
        // The extras are keyed "id", "heading" and "detailsUrl"; "heading" carries the item's
        // name. items is non-null here because a bound card implies a non-empty list.
        val intent = Intent(context, DynamicActivity::class.java)
        intent.putExtra("id", items!![position].id)
        intent.putExtra("heading", items[position].name)
        intent.putExtra("detailsUrl", items[position].details_url)
        context.startActivity(intent)
    }

}
