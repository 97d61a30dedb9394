/*
 * RecyclerView row holder that keeps its CaDateCellBinding public for adapters.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CaDateCellBinding

class DateCellViewHolder(
    val binding: CaDateCellBinding
) : RecyclerView.ViewHolder(binding.root) {
}
