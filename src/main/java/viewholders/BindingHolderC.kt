/*
 * ViewHolder keeping a CardRowBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CardRowBinding

class BindingHolderC(val binding: CardRowBinding) : RecyclerView.ViewHolder(binding.root)
