/*
 * Holds an AnalysisTableCardRowBinding whose root becomes this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AnalysisTableCardRowBinding

class AdViewHolder(val binding: AnalysisTableCardRowBinding) : RecyclerView.ViewHolder(binding.root)
