/*
 * Holds a CardListBinding so its views stay reachable; root is item.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardListBinding

class NewsViewHolder(val binding: CardListBinding) : RecyclerView.ViewHolder(binding.root)
