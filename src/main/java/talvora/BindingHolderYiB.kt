/*
 * ViewHolder keeping a ListItemExamsBinding, imported under the alias ListItemBinding.
 */
package talvora

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ListItemExamsBinding as ListItemBinding

class BindingHolderYiB(val binding:ListItemBinding) :RecyclerView.ViewHolder(binding.root)
