/*
 * ViewHolder keeping an OverviewRowBinding, exposed to Java as a plain field.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.OverviewRowBinding

class BindingHolderR(@JvmField val binding: OverviewRowBinding) : RecyclerView.ViewHolder(binding.root)
