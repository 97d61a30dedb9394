/*
 * Exposes its button row binding and uses the binding root as the item view.
 */
package viewholders.cards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonRowBinding

class ItemViewHolder(val binding: ButtonRowBinding)
    : RecyclerView.ViewHolder(binding.root)
