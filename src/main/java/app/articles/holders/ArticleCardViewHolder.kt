/*
 * Wraps an IndicatorRowBinding, exposing its views; the root is the item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IndicatorRowBinding

class ArticleCardViewHolder(val binding: IndicatorRowBinding) : RecyclerView.ViewHolder(binding.root)
