/*
 * Shows the free lessons from the shared LargeDataHandler instance as a list of clickable card
 * labels. The row count and every bound row read the same homeModel.freeLessons list by position,
 * so that list drives both. Each row shows the element at index 1 of its entry, and a
 * LessonClickListener gets the whole entry to decide what a tap does. View holders are built by
 * looking up the card's child views one at a time.
 */
package home.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardLabelBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import androidx.viewbinding.ViewBindings

class LessonAdapter(val context: Context) : RecyclerView.Adapter<LessonAdapter.LessonViewHolder>() {


    override fun getItemCount(): Int {
        // A null handler, model or list gives 0 rows, and so does an empty list.
        return if (LargeDataHandler.instance?.homeModel?.freeLessons != null && LargeDataHandler.instance!!.homeModel?.freeLessons!!.isNotEmpty()) LargeDataHandler.instance!!.homeModel?.freeLessons!!.size else 0
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        try {
            val items = LargeDataHandler.instance?.homeModel?.freeLessons?.get(position)
            holder.binding.labelText.text = items?.get(1)?.toString()
            // Each bind creates a new listener, so a recycled card never acts on the entry it
            // showed before.
            holder.binding.labelText.setOnClickListener(LessonClickListener(this, items))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_tabs_lesson_header_item, null, false)
        val cardView = view as CardView
        // missingId is updated before each lookup. If rl_play_image exists but tv_flb_item_title
        // does not, the exception names tv_flb_item_title.
        var missingId = R.id.rl_play_image
        val playImageLayout = ViewBindings.findChildViewById(view, R.id.rl_play_image) as RelativeLayout?
        if (playImageLayout != null) {
            missingId = R.id.tv_flb_item_title
            val titleView = ViewBindings.findChildViewById(view, R.id.tv_flb_item_title) as AppCompatTextView?
            if (titleView != null) {
                return LessonViewHolder(CardLabelBinding(cardView, cardView, playImageLayout, titleView))
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class LessonViewHolder(val binding: CardLabelBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
