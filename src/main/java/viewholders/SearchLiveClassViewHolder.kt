package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.SearchLiveClassBinding

/**
 * Live-class search result row of LiveClassAdapter.
 */
class SearchLiveClassViewHolder(val binding: SearchLiveClassBinding) : RecyclerView.ViewHolder(binding.root)
