/*
 * Holds a summary row binding and uses its card view as the item view; the cast fails if that view
 * is not a CardView.
 */
package viewholders.cards

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SummaryRowBinding

class CardViewHolder(val binding: SummaryRowBinding, mActivity: Context)
    : RecyclerView.ViewHolder(binding.cardView as CardView)
