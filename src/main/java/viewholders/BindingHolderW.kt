/*
 * ViewHolder keeping a YoutubeRowBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.YoutubeRowBinding

class BindingHolderW(val binding: YoutubeRowBinding) :  RecyclerView.ViewHolder(binding.root)
