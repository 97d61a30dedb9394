/*
 * ViewHolder keeping a SeeAllItemBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.SeeAllItemBinding

class BindingHolderI(val binding: SeeAllItemBinding) :RecyclerView.ViewHolder(binding.root)
