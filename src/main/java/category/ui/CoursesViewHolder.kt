/*
 * Holds one course row's binding; its root becomes the item view.
 */
package category.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoursesListItemBinding

class CoursesViewHolder(val binding: CoursesListItemBinding) : RecyclerView.ViewHolder(binding.root)
