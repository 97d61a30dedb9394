/*
 * Holds a LinearTextBinding3 whose root view becomes this RecyclerView item's view.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearTextBinding3

class SecondItemBindingViewHolder(val binding: LinearTextBinding3) :
    RecyclerView.ViewHolder(binding.root)
