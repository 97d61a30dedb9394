/*
 * ViewHolder keeping a MockTestCardBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.MockTestCardBinding

class BindingHolderP(val binding: MockTestCardBinding) : RecyclerView.ViewHolder(binding.root)
