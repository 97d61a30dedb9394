/*
 * Uses only the binding's root as item view; the binding itself is not kept.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CaDummyItemBinding

class EmptyViewHolder(binding: CaDummyItemBinding) : RecyclerView.ViewHolder(binding.root)
