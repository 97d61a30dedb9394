package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.HorizontalLiveClassBinding

/**
 * Horizontal live-class row of LiveClassAdapter.
 */
class HorizontalLiveClassViewHolder(val binding: HorizontalLiveClassBinding) : RecyclerView.ViewHolder(binding.root)
