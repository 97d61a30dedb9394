/*
 * Lists videos, where each entry is a list of strings whose first element is a title and whose
 * second is a description. onCreateViewHolder inflates the item layout and checks that all seven
 * named child views exist before wrapping them in an ItemViewHolder. onBindViewHolder then picks a
 * one-line or a titled layout for each entry and gives the entry at selectedPosition a selected
 * border. Each inner list needs at least two elements, since both indexes are read on every bind.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.player.listeners.ItemViewHolder
import app.ui.binding.PlaylistItemBinding
import `in`.quaralix.regulatory.R

class VideoListAdapter(
    var videos: List<List<String>>,
    var selectedPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        // Inflated with no parent, so the layout_ attributes on the item's root are not applied
        // against the RecyclerView.
        val view = layoutInflater.inflate(R.layout.video_list, null, false)

        // Look up every view of the item; the first one missing is reported
        var missingId = R.id.border_layout
        val borderLayout: LinearLayout? = ViewBindings.findChildViewById(view, R.id.border_layout)
        if (borderLayout != null) {
            missingId = R.id.card_view
            val cardView: CardView? = ViewBindings.findChildViewById(view, R.id.card_view)
            if (cardView != null) {
                missingId = R.id.desc_list
                val descList: TextView? = ViewBindings.findChildViewById(view, R.id.desc_list)
                if (descList != null) {
                    missingId = R.id.list
                    val list: TextView? = ViewBindings.findChildViewById(view, R.id.list)
                    if (list != null) {
                        missingId = R.id.list_icon
                        val listIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.list_icon)
                        if (listIcon != null) {
                            missingId = R.id.list_sub_title
                            val listSubTitle: TextView? = ViewBindings.findChildViewById(view, R.id.list_sub_title)
                            if (listSubTitle != null) {
                                missingId = R.id.list_title
                                val listTitle: TextView? = ViewBindings.findChildViewById(view, R.id.list_title)
                                if (listTitle != null) {
                                    // cardView, listIcon and listSubTitle must exist in the layout
                                    // here, even though onBindViewHolder does not set them.
                                    val binding = PlaylistItemBinding(
                                        view as RelativeLayout, borderLayout, cardView, descList, list,
                                        listIcon, listSubTitle, listTitle
                                    )
                                    return ItemViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the view being looked up when the search stopped. For example, it is
        // card_view if the border layout was found but the card was not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder is ItemViewHolder) {
            // With a description, desc_list shows it under list_title; without one, only the list
            // view shows the title. Either way, exactly one of the two layouts is visible.
            if (videos[position][1].isNotEmpty()) {
                holder.binding.descList.visibility = View.VISIBLE
                holder.binding.list.visibility = View.GONE
                holder.binding.listTitle.visibility = View.VISIBLE
                holder.binding.descList.text = videos[position][1]
                holder.binding.listTitle.text = videos[position][0]
            } else {
                holder.binding.list.visibility = View.VISIBLE
                holder.binding.descList.visibility = View.GONE
                holder.binding.listTitle.visibility = View.GONE
                holder.binding.list.text = videos[position][0]
            }

            // Both branches set a background, so a recycled view that was selected loses the
            // selected border when it is bound to another position.
            if (selectedPosition == position) {
                holder.binding.borderLayout.setBackgroundResource(R.drawable.video_border_selected)
            } else {
                holder.binding.borderLayout.setBackgroundResource(R.drawable.video_border_unselected)
            }
        }

    }
}
