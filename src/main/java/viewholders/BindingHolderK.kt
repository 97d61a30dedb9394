/*
 * ViewHolder keeping a MentorRowBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.MentorRowBinding

class BindingHolderK(val binding: MentorRowBinding) : RecyclerView.ViewHolder(binding.root)
