/*
 * ViewHolder over a SimpleRootBinding's root; the binding itself is not kept.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.SimpleRootBinding

class BareHolderQ(binding: SimpleRootBinding) : RecyclerView.ViewHolder(binding.root)
