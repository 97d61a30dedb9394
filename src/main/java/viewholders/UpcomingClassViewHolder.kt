package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.UpcomingClassBinding

/**
 * Upcoming class row of LiveClassAdapter.
 */
class UpcomingClassViewHolder(val binding: UpcomingClassBinding) : RecyclerView.ViewHolder(binding.root)
