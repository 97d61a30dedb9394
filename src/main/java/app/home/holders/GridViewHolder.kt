package app.home.holders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.WhyChooseUsBinding

/**
 * "Why choose us" grid row of LiveClassAdapter2.
 */
class GridViewHolder(val binding: WhyChooseUsBinding) : RecyclerView.ViewHolder(binding.root)
