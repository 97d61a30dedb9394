/*
 * Uses the binding's root layout as the item view; the binding itself is not kept.
 */
package viewholders.cards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RowDummyBinding

class HeaderViewHolder(binding: RowDummyBinding)
    : RecyclerView.ViewHolder(binding.rootLayout)
