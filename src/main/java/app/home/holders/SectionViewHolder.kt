package app.home.holders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveClassListBinding

/**
 * Titled section row (top faculties, testimonials) of LiveClassAdapter2.
 */
class SectionViewHolder(val binding: LiveClassListBinding) : RecyclerView.ViewHolder(binding.root)
