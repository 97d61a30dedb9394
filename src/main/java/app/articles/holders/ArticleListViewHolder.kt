package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerItemBarGraphsBinding

/**
 * Keeps RecyclerItemBarGraphsBinding; its root view is this holder's item view.
 */
class ArticleListViewHolder(val binding: RecyclerItemBarGraphsBinding) : RecyclerView.ViewHolder(binding.root)
