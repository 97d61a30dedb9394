/*
 * ViewHolder over a RootLayoutBinding's root; the binding itself is not kept.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RootLayoutBinding

class BareHolderU(binding: RootLayoutBinding) : RecyclerView.ViewHolder(binding.root)
