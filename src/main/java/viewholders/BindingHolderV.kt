/*
 * ViewHolder keeping a CalendarRowBinding, whose root serves as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CalendarRowBinding

class BindingHolderV(val binding: CalendarRowBinding) : RecyclerView.ViewHolder(binding.root)
