/*
 * Stores a TextOnlyBinding and uses its root as this holder's item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextOnlyBinding

class BannerViewHolder(val binding: TextOnlyBinding) : RecyclerView.ViewHolder(binding.root)
