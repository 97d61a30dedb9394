package holders

import androidx.recyclerview.widget.RecyclerView
import databinding.TestimonialItemBinding

/**
 * Holds the testimonial row binding; its root becomes this holder's item view.
 */
class TestimonialViewHolder(val binding: TestimonialItemBinding) : RecyclerView.ViewHolder(binding.root)
