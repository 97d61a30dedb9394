package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveClassTestItemBinding

/**
 * Exam card row of LiveClassAdapter (card style).
 */
class ExamCardViewHolder(val binding: LiveClassTestItemBinding) : RecyclerView.ViewHolder(binding.root)
