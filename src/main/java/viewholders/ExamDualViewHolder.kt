package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveClassTestItemBinding

/**
 * Exam row of LiveClassAdapter with two actions.
 */
class ExamDualViewHolder(val binding: LiveClassTestItemBinding) : RecyclerView.ViewHolder(binding.root)
