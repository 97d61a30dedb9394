/*
 * Row holder exposing its DividerRecyclerBinding so the adapter can fill the row.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DividerRecyclerBinding

class HeaderViewHolder(val binding: DividerRecyclerBinding) :
    RecyclerView.ViewHolder(binding.root)
