/*
 * ViewHolder keeping a LiveRowCourseIncludeBinding; BindingHolderB wraps the same binding type.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveRowCourseIncludeBinding

class BindingHolderL(val binding: LiveRowCourseIncludeBinding) : RecyclerView.ViewHolder(binding.root)
