/*
 * Keeps a ProgressBarItemBinding; its root becomes this holder's item view here.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressBarItemBinding

class FooterViewHolder(val binding: ProgressBarItemBinding) : RecyclerView.ViewHolder(binding.root)
