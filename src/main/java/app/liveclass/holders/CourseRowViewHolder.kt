package app.liveclass.holders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveClassListBinding

/**
 * Course row (with its exam list) of LiveClassAdapter2.
 */
class CourseRowViewHolder(val binding: LiveClassListBinding) : RecyclerView.ViewHolder(binding.root)
