/*
 * ViewHolder keeping a WebCardBinding, imported under the alias YoutubeWebRowBinding.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.WebCardBinding as YoutubeWebRowBinding

class BindingHolderX(val binding: YoutubeWebRowBinding) : RecyclerView.ViewHolder(binding.root)
