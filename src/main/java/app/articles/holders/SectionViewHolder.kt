/*
 * Keeps an ItemSectionBinding and uses its root as the item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSectionBinding

class SectionViewHolder(val binding: ItemSectionBinding) : RecyclerView.ViewHolder(binding.root)
