/*
 * ViewHolder keeping a ListWithTitleBinding, whose root becomes the item view.
 */
package talvora

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ListWithTitleBinding

class BindingHolderYiA(val binding: ListWithTitleBinding) : RecyclerView.ViewHolder(binding.root)
