/*
 * Row holder exposing its ItemModel binding for the adapter to fill.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemModel

class ItemViewHolder(val binding: ItemModel) : RecyclerView.ViewHolder(binding.root)
