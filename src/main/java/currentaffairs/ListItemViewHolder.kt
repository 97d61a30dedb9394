/*
 * Row holder that keeps a ListItemBinding, with rootLayout as the item view.
 */
package currentaffairs

import androidx.recyclerview.widget.RecyclerView
import binding.ListItemBinding

class ListItemViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)
