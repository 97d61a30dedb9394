/*
 * Row holder that keeps a LinearTextBinding2, with rootLayout as the item view.
 */
package currentaffairs

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearTextBinding2

class LinearTextViewHolder(val binding: LinearTextBinding2) : RecyclerView.ViewHolder(binding.rootLayout)
