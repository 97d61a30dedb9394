package app.player.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaylistItemBinding

/**
 * A view holder for items in a RecyclerView.
 * It holds the view binding for a single item layout.
 *
 * @param binding The view binding for the playlist item.
 */
class ItemViewHolder(val binding: PlaylistItemBinding) : RecyclerView.ViewHolder(binding.root)
