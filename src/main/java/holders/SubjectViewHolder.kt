/*
 * RecyclerView holder whose item view is the root of a PlaylistRowBinding, which it exposes.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaylistRowBinding

class SubjectViewHolder(val binding: PlaylistRowBinding) : RecyclerView.ViewHolder(binding.root)
