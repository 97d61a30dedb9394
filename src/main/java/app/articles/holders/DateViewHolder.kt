/*
 * Holds a GaugeItemBinding, with its root as the holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GaugeItemBinding

class DateViewHolder(val binding: GaugeItemBinding) : RecyclerView.ViewHolder(binding.root)
