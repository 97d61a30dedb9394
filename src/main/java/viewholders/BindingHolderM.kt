/*
 * ViewHolder keeping a MockBannerRowBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.MockBannerRowBinding

class BindingHolderM(val binding: MockBannerRowBinding) : RecyclerView.ViewHolder(binding.root)
