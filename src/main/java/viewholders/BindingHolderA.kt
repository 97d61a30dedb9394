/*
 * ViewHolder keeping a CourseItemBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CourseItemBinding

class BindingHolderA(val binding: CourseItemBinding) : RecyclerView.ViewHolder(binding.root)
