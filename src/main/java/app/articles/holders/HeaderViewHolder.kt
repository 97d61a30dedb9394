/*
 * Wraps a GaugeBinding so its views stay reachable; root is item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GaugeBinding

class HeaderViewHolder(val binding: GaugeBinding) : RecyclerView.ViewHolder(binding.root)
