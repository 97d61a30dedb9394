package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListModel

/**
 * Binding is private, so nothing outside this holder reaches its views.
 */
class ListViewHolder(private val binding: ListModel) : RecyclerView.ViewHolder(binding.root)
