package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageRootBinding

/**
 * The item view is rootLayout rather than root; the binding stays private.
 */
class FooterViewHolder(private val binding: ImageRootBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
