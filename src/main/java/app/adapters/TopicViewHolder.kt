/*
 * Row holder exposing its DiscussListBinding for the adapter to fill.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiscussListBinding

class TopicViewHolder(val binding: DiscussListBinding) :
    RecyclerView.ViewHolder(binding.root)
