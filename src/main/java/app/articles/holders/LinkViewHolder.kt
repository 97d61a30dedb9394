/*
 * Keeps an ItemLinkBinding and uses its root as the item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLinkBinding

class LinkViewHolder(val binding: ItemLinkBinding) : RecyclerView.ViewHolder(binding.root)
