/*
 * RecyclerView row holder exposing its CaDateSelectCellBinding so adapters can bind views.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CaDateSelectCellBinding

class DateSelectCellViewHolder(val binding: CaDateSelectCellBinding) : RecyclerView.ViewHolder(binding.root) {

}
