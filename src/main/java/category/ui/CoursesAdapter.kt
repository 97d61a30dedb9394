/*
 * Shows course rows in a RecyclerView and marks one of them as selected. Rows are inflated and
 * bound by hand in onCreateViewHolder, then filled in onBindViewHolder with an HTML heading, an
 * icon and an optional HTML description. The highlight comes from each model's selected field
 * until setSelectedPosition picks a row; after that, only that row is highlighted. Both setters
 * replace state and redraw every row, and each row's card gets a click listener that carries its
 * adapter and its bound position.
 */
package category.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callbacks2.ResultListener
import com.bumptech.glide.Glide
import app.ui.binding.CoursesListItemBinding
import `in`.quaralix.prep.data.dto.home.CoursesModel
import `in`.quaralix.regulatory.R

class CoursesAdapter(
    private var courseList: List<CoursesModel>,
    val context: Context,
    val listener: ResultListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row chosen through setSelectedPosition; -1 means none is chosen, which lets each model's
     * selected field decide the highlight.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        // An empty list gives 0 either way, so this always equals courseList.size.
        return if (courseList.isNotEmpty()) courseList.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With no parent given, the inflated root's layout attributes are not resolved against the
        // RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_courses_list, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.cv_parent
        // Each required child is looked up in turn, and missingId moves forward just before each
        // lookup, so the exception below names the first view that was not found.
        val cvParent = ViewBindings.findChildViewById<CardView>(view, R.id.cv_parent)
        if (cvParent != null) {
            missingId = R.id.iv_category
            val ivCategory = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_category)
            if (ivCategory != null) {
                // The root is cast to LinearLayout and passed both as the binding root and as its
                // fourth field.
                val layout = view as LinearLayout
                missingId = R.id.tv_category
                val tvCategory = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_category)
                if (tvCategory != null) {
                    missingId = R.id.tv_category_desc
                    val tvCategoryDesc =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_category_desc)
                    if (tvCategoryDesc != null) {
                        val binding = CoursesListItemBinding(
                            layout,
                            cvParent,
                            ivCategory,
                            layout,
                            tvCategory,
                            tvCategoryDesc
                        )
                        return CoursesViewHolder(
                            binding
                        )
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing tv_category leaves
        // missingId at R.id.tv_category.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoursesViewHolder).apply {
            // Any exception while filling the row is printed and swallowed, so the click listener
            // below is still attached.
            try {
                when {
                    // Example: item 2 has a non-blank selected value and selectedPosition is -1,
                    // so item 2 is outlined blue; after setSelectedPosition(4), only item 4
                    // matches the next branch, and item 2 falls through to transparent.
                    !courseList[position].selected.isNullOrBlank() && selectedPosition == -1 -> {
                        binding.cvParent.background = context.resources.getDrawable(R.drawable.border_blue_courses);
                    }
                    selectedPosition != -1 && position == selectedPosition -> {
                        binding.cvParent.background = context.resources.getDrawable(R.drawable.border_blue_courses);
                    }
                    else -> {
                        binding.cvParent.background = context.resources.getDrawable(R.drawable.border_transparent_courses);
                    }
                }

                // A null heading leaves the text view as it was.
                if (courseList[position].heading != null) {
                    val heading = courseList[position].heading
                    // API 24 and later use the flags overload with legacy mode; older versions use
                    // the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvCategory.text =
                            Html.fromHtml((heading)!!, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        binding.tvCategory.text = Html.fromHtml((heading)!!)
                    }
                }
                val img = courseList[position].icon
                if (img != null) {
                    // Names starting with ic_ are resolved by name to a drawable resource id in
                    // this package; any other value is handed to Glide as a string source.
                    if (img.startsWith("ic_")) {
                        val prefs: SharedPreferences =
                            context.getSharedPreferences(
                                "oliveboardpref",
                                Context.MODE_PRIVATE
                            )
                        prefs.edit()
                        // The night-mode preference only picks which placeholder and error image
                        // is shown.
                        if (prefs.getBoolean("nightmode", false)) {
                            Glide.with(context)
                                .load(context.resources.getIdentifier(img, "drawable", context.packageName))
                                .placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(binding.ivCategory)
                        } else {
                            Glide.with(context)
                                .load(context.resources.getIdentifier(img, "drawable", context.packageName))
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(binding.ivCategory)
                        }
                    } else {
                        val prefs: SharedPreferences =
                            context.getSharedPreferences(
                                "oliveboardpref",
                                Context.MODE_PRIVATE
                            )
                        prefs.edit()
                        if (prefs.getBoolean("nightmode", false)) {
                            Glide.with(context).asDrawable()
                                .load(img)
                                .placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(binding.ivCategory)
                        } else {
                            Glide.with(context).asDrawable()
                                .load(img)
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(binding.ivCategory)
                        }
                    }
                }
                // Together with the check below: a null description is hidden, a blank one is set
                // and then hidden, and any other text is shown as HTML.
                if (courseList[position].description != null) {
                    binding.tvCategoryDesc.visibility = View.VISIBLE
                    val desc: String? = courseList[position].description
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvCategoryDesc.text =
                            Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        binding.tvCategoryDesc.text = Html.fromHtml(desc)
                    }
                }
                if (courseList[position].description.isNullOrBlank()) {
                    binding.tvCategoryDesc.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set outside the try so every row stays clickable; the position is fixed at bind
            // time.
            binding.cvParent.setOnClickListener(
                CategoryItemClickListener(
                    this@CoursesAdapter,
                    position
                )
            )
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // A full redraw clears the old highlight and draws the new one.
        notifyDataSetChanged()
    }

    fun setCourseList(list: List<CoursesModel>) {
        this.courseList = list
        // Replaces the list reference and rebinds all rows; selectedPosition is kept, so it now
        // indexes the new list.
        notifyDataSetChanged()
    }
}
