package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HistogramChartBinding

/**
 * Keeps HistogramChartBinding; its root view is this holder's item view.
 */
class ArticleListViewHolder(val binding: HistogramChartBinding) : RecyclerView.ViewHolder(binding.root)
