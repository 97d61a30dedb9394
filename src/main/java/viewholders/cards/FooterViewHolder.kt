/*
 * Exposes its item binding to adapters and uses the binding root as the item view.
 */
package viewholders.cards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EldeToParamItemBinding

class FooterViewHolder(val binding: EldeToParamItemBinding)
    : RecyclerView.ViewHolder(binding.root)
