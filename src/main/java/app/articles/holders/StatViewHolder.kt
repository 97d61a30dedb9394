/*
 * Stores an ItemStatBinding so its views stay reachable; root is item.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemStatBinding

class StatViewHolder(val binding: ItemStatBinding) : RecyclerView.ViewHolder(binding.root)
