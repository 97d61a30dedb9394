package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveClassTestItemBinding

/**
 * Exam row of LiveClassAdapter drawn with a border.
 */
class ExamBorderViewHolder(val binding: LiveClassTestItemBinding) : RecyclerView.ViewHolder(binding.root)
