/*
 * Keeps an ItemSummaryBinding; its root view becomes this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSummaryBinding

class SummaryViewHolder(val binding: ItemSummaryBinding) : RecyclerView.ViewHolder(binding.root)
