/*
 * ViewHolder keeping a LiveRowCourseIncludeBinding; BindingHolderL wraps the same binding type.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveRowCourseIncludeBinding

class BindingHolderB(val binding: LiveRowCourseIncludeBinding) : RecyclerView.ViewHolder(binding.root)
