/*
 * Keeps a RecyclerHeaderBinding; its root view serves as the item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerHeaderBinding

class CommentViewHolder(val binding: RecyclerHeaderBinding) : RecyclerView.ViewHolder(binding.root)
