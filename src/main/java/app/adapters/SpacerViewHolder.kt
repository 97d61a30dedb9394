/*
 * Row holder over an EmptyViewBinding root; unlike the others, it doesn't store the binding.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EmptyViewBinding

class SpacerViewHolder(binding: EmptyViewBinding) :
    RecyclerView.ViewHolder(binding.root)
