/*
 * ViewHolder keeping a MockDescHeaderBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.MockDescHeaderBinding

class BindingHolderN(val binding: MockDescHeaderBinding) : RecyclerView.ViewHolder(binding.root)
