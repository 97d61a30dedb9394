package app.liveclass

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TopFacultiesParentBinding

/**
 * Faculty card of TopFacultiesAdapter.
 */
class TopFacultiesViewHolder(val binding: TopFacultiesParentBinding) : RecyclerView.ViewHolder(binding.root)
