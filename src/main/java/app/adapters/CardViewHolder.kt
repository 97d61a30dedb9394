package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardModel

/**
 * The adapter binds the row through this holder's binding.
 */
class CardViewHolder(val binding: CardModel) : RecyclerView.ViewHolder(binding.root)
