/*
 * ViewHolder keeping a FaqRowBinding, exposed to Java as a plain field.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FaqRowBinding

class BindingHolderD(@JvmField val binding: FaqRowBinding) : RecyclerView.ViewHolder(binding.root)
