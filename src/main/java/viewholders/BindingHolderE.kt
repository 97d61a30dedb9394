/*
 * ViewHolder keeping a RecyclerWithTextBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RecyclerWithTextBinding

class BindingHolderE(val binding: RecyclerWithTextBinding) : RecyclerView.ViewHolder(binding.root)
