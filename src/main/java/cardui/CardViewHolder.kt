package cardui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardBinding

/**
 * Wraps a card binding, exposing its views to a RecyclerView adapter.
 */
class CardViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)
