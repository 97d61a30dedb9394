/*
 * Holds an AnalysisSummaryRowBinding; its root serves as this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AnalysisSummaryRowBinding

class ShareViewHolder(val binding: AnalysisSummaryRowBinding) : RecyclerView.ViewHolder(binding.root)
