/*
 * Holds a RelativeTextBinding and uses its root as the item view.
 */
package app.articles.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RelativeTextBinding

class TextViewHolder(val binding: RelativeTextBinding) : RecyclerView.ViewHolder(binding.root)
