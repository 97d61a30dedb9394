/*
 * ViewHolder keeping a VideoLessonCardBinding; BindingHolderG wraps the same binding type.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.VideoLessonCardBinding

class BindingHolderF(val binding: VideoLessonCardBinding) : RecyclerView.ViewHolder(binding.root)
