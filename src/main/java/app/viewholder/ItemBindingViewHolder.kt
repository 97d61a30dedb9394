/*
 * Holds a RowPodcastViewBinding so adapters can reach the row's views directly.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RowPodcastViewBinding

class ItemBindingViewHolder(val binding: RowPodcastViewBinding) :
    RecyclerView.ViewHolder(binding.root)
