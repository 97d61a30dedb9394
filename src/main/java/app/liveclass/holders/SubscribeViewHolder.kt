package app.liveclass.holders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.SubscribeRowBinding

/**
 * Subscription box row of LiveClassAdapter2.
 */
class SubscribeViewHolder(val binding: SubscribeRowBinding) : RecyclerView.ViewHolder(binding.root)
