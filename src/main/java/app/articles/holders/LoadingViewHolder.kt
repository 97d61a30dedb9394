/*
 * Stores a BarGraphYAxisItemBinding; its root serves as this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BarGraphYAxisItemBinding

class LoadingViewHolder(val binding: BarGraphYAxisItemBinding) : RecyclerView.ViewHolder(binding.root)
