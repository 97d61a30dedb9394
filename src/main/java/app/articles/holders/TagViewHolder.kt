/*
 * Wraps an ItemTagBinding, with its root as this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTagBinding

class TagViewHolder(val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root)
