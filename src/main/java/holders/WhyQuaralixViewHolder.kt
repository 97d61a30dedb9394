package holders

import androidx.recyclerview.widget.RecyclerView
import databinding.WhyOliveboardItemBinding

/**
 * Holds the why-us row binding; its root becomes this holder's item view.
 */
class WhyQuaralixViewHolder(val binding: WhyOliveboardItemBinding) : RecyclerView.ViewHolder(binding.root)
