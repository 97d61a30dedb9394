/*
 * ViewHolder keeping a SubjectsRowBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.SubjectsRowBinding

class BindingHolderT(val binding: SubjectsRowBinding) : RecyclerView.ViewHolder(binding.root)
