package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveClassCourseRowBinding

/**
 * Live-class course row of LiveClassCourseAdapter.
 */
class LiveClassCourseViewHolder(val binding: LiveClassCourseRowBinding) : RecyclerView.ViewHolder(binding.root)
