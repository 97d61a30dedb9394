/*
 * ViewHolder keeping a SessionRowBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.SessionRowBinding

class BindingHolderH(val binding: SessionRowBinding) :RecyclerView.ViewHolder(binding.root)
