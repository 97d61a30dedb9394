/*
 * Holds a radio-row binding and uses its root layout as the item view.
 */
package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RadioRowBinding

class SpeedViewHolder(val binding: RadioRowBinding) : RecyclerView.ViewHolder(binding.rootLayout)
