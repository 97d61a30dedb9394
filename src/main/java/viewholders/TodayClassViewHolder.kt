package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TodayClassBinding

/**
 * Today's class row of LiveClassAdapter.
 */
class TodayClassViewHolder(val binding: TodayClassBinding) : RecyclerView.ViewHolder(binding.root)
