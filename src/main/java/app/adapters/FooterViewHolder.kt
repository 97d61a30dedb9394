package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageRootBinding

/**
 * The item view is rootLayout rather than root; the adapter binds through the binding.
 */
class FooterViewHolder(val binding: ImageRootBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
