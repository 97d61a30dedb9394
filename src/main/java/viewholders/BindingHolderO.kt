/*
 * ViewHolder keeping an EdgeMockListBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.EdgeMockListBinding

class BindingHolderO(val binding: EdgeMockListBinding) : RecyclerView.ViewHolder(binding.root)
