package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerItemFeedNewListItemBinding as ListModel

/**
 * The adapter binds the row through this holder's binding.
 */
class ListViewHolder(val binding: ListModel) : RecyclerView.ViewHolder(binding.root)
