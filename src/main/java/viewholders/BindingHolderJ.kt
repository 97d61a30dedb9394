/*
 * ViewHolder keeping a TitledCardBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TitledCardBinding

class BindingHolderJ(val binding: TitledCardBinding) : RecyclerView.ViewHolder(binding.root)
