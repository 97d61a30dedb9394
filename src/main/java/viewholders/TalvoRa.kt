/*
 * ViewHolder keeping a LiveSubjectRowBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LiveSubjectRowBinding

class TalvoRa(val binding: LiveSubjectRowBinding) : RecyclerView.ViewHolder(binding.root)
