/*
 * RecyclerView holder whose item view is the root of an ItemTopicBinding, which it exposes.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTopicBinding

class TopicViewHolder(val binding: ItemTopicBinding) : RecyclerView.ViewHolder(binding.root)
