package app.home.holders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RelativeRootBinding

/**
 * Feed placeholder row of LiveClassAdapter2.
 */
class FeedViewHolder(val binding: RelativeRootBinding) : RecyclerView.ViewHolder(binding.root)
