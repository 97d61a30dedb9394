/*
 * Wraps a RecyclerTextBinding2, with its root as this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerTextBinding2

class RatingViewHolder(val binding: RecyclerTextBinding2) : RecyclerView.ViewHolder(binding.root)
