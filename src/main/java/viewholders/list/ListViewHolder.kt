/*
 * Exposes its list item binding and uses the binding root as the item view.
 */
package viewholders.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemBinding

class ListViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
