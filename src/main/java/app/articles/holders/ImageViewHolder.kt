/*
 * Holds an AnalysisTabCardInfoGridRowBinding, whose root view is used as this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AnalysisTabCardInfoGridRowBinding

class ImageViewHolder(val binding: AnalysisTabCardInfoGridRowBinding) : RecyclerView.ViewHolder(binding.root)
