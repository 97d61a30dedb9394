package analysis

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EldeToParamItemBinding
import `in`.quaralix.prep.data.dto.aimentoring.EldeToModel

/**
 * The AI coaching page: the expert feedback first (when present), then one row per tag of every
 * tabdata group, in the order the server sends them: the tag name (in its colour) and its message
 * with the rationale below it.
 */
class EldeToAdapter(val activity: Activity, eldeToModel: EldeToModel) :
    RecyclerView.Adapter<EldeToAdapter.RowHolder>() {

    /** Each row as (title, text, colour). */
    private val rows = ArrayList<Triple<String?, String?, String?>>().apply {
        eldeToModel.expertFeedback?.takeIf { it.isNotBlank() }?.let { add(Triple("Expert Feedback", it, null)) }
        eldeToModel.tabdata?.forEach { (key, tags) ->
            tags.forEach { tag ->
                val text = listOfNotNull(tag.message, tag.rationale).joinToString("\n")
                add(Triple(tag.tagname ?: key, text, tag.color))
            }
        }
    }

    class RowHolder(val binding: EldeToParamItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The title's own colour, restored on rows that bring none (holders are reused). */
        val defaultColour = binding.paramText.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(EldeToParamItemBinding.bind(activity.layoutInflater))

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val (title, text, colour) = rows[position]
        holder.binding.paramText.text = title
        holder.binding.valueText.text = text
        holder.binding.paramIcon.visibility = View.GONE
        // A missing or unparsable colour keeps the text's own colour.
        holder.binding.paramText.setTextColor(holder.defaultColour)
        try {
            if (colour != null) holder.binding.paramText.setTextColor(Color.parseColor(colour))
        } catch (_: IllegalArgumentException) {
        }
    }
}
