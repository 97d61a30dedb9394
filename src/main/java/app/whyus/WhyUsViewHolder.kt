package app.whyus

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WhyUsBinding

/**
 * Row of the home list for the "why us" block (view type -9); the row shows its layout as inflated.
 */
class WhyUsViewHolder(val binding: WhyUsBinding) : RecyclerView.ViewHolder(binding.root)
