/*
 * An adapter whose getItemCount is always 0, so the RecyclerView it is attached to shows no rows.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SpacerViewHolder
import app.ui.binding.EmptyViewBinding

class PlaceholderAdapter(
    val context: Context,
) : RecyclerView.Adapter<SpacerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpacerViewHolder =
        SpacerViewHolder(EmptyViewBinding.bind(LayoutInflater.from(context)))

    override fun onBindViewHolder(holder: SpacerViewHolder, position: Int) {
    }

    /**
     * Fixed at 0 no matter what the context is.
     */
    override fun getItemCount(): Int {
        return 0
    }

}
