/*
 * Holds a row's root view for RecyclerView without keeping its binding.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CalendarCellBinding

class CalendarCellViewHolder(binding: CalendarCellBinding) : RecyclerView.ViewHolder(binding.root) {

}
