/*
 * Row holder exposing its DynamicListBinding for the adapter to fill.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DynamicListBinding

class ProgressViewHolder(val binding: DynamicListBinding) :
    RecyclerView.ViewHolder(binding.root)
