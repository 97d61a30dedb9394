package app.liveclass

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LinearImageTextBinding

/**
 * Benefit row (icon and text) of LiveClassSubscriptionAdapter.
 */
class LiveClassSubscriptionViewHolder(val binding: LinearImageTextBinding) : RecyclerView.ViewHolder(binding.root)
