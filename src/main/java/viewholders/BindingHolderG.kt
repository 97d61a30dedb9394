/*
 * ViewHolder keeping a VideoLessonCardBinding; BindingHolderF wraps the same binding type.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.VideoLessonCardBinding

class BindingHolderG(val binding: VideoLessonCardBinding) : RecyclerView.ViewHolder(binding.root)
