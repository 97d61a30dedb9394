/*
 * Shows a vertical list of course categories, each row holding the category title and a nested
 * vertical list of that category's courses. onCreateViewHolder inflates the row layout and wraps
 * its two child views in a RecyclerTitleBinding. onBindViewHolder fills the title and attaches a
 * new CourseListAdapter over the category's course data, using the same context that inflates the
 * rows.
 */
package app.tortera.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerTitleBinding
import `in`.quaralix.prep.data.dto.tortera.SkvCourseCategoryDataModel
import `in`.quaralix.prep.data.dto.tortera.SkvCoursesModel
import `in`.quaralix.regulatory.R
import androidx.viewbinding.ViewBindings

class CourseCategoryAdapter(
    val context: Context,
    val categories: List<SkvCourseCategoryDataModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {


    /**
     * Holds one category row. The init block runs once per created row, so the nested list's fixed
     * size and vertical LinearLayoutManager are in place before any bind, and binds only swap the
     * nested adapter.
     */
    class CourseCategoryViewHolder(
        val binding: RecyclerTitleBinding, mContext: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            binding.recyclerView.setLayoutManager(layoutManager)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.skv_recycler_item_course_list_parent, null, false)
        // look up each child view, remembering the id of the first one that is missing
        var missingId = R.id.rv_skv_course_list_child
        val recyclerView = ViewBindings.findChildViewById(view, R.id.rv_skv_course_list_child) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.tv_skv_category_name
            val titleText = ViewBindings.findChildViewById(view, R.id.tv_skv_category_name) as AppCompatTextView?
            if (titleText != null) {
                val binding = RecyclerTitleBinding(view as RelativeLayout, recyclerView, titleText)
                return CourseCategoryViewHolder(binding, context)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The cast sits outside the try because every holder comes from onCreateViewHolder. A null
     * title or null course data is skipped, so a recycled row keeps the text or nested adapter of
     * the category it showed before. Any other exception is printed, and the row is left as it
     * stood.
     */
    override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position: Int) {
        val holder = holder2 as CourseCategoryViewHolder
        try {
            val name: String? = categories.get(position).title
            if (name != null) {
                holder.binding.titleText.text = name
            }
            val data: List<SkvCoursesModel>? = categories.get(position).courseData
            if (data != null) {
                holder.binding.recyclerView.adapter =
                    CourseListAdapter(
                        context,
                        data
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * An empty list gives zero rows; otherwise each category, duplicates included, gets its own
     * row.
     */
    override fun getItemCount(): Int {
        return if (categories != null && !categories.isEmpty()) {
            categories.size
        } else {
            0
        }
    }

}
