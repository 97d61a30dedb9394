/*
 * Row holder that keeps a CardTextBinding, with rootCard as the item view.
 */
package currentaffairs

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding

class CardTextViewHolder(val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.rootCard)
