/*
 * Holds a TextPairBinding; its root view becomes this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding

class VideoViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root)
