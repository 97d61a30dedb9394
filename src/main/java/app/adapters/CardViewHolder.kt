package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardModel

/**
 * Binding is private, so nothing outside this holder reaches its views.
 */
class CardViewHolder(private val binding: CardModel) : RecyclerView.ViewHolder(binding.root)
