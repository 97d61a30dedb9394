/*
 * Shows a list of courses in which each entry is a list of strings read by index: 0 is the image,
 * 1 the title and 2 the description. onCreateViewHolder inflates the row, finds its four required
 * children in a fixed order, and throws with the name of the first missing one. onBindViewHolder
 * copies the strings into those views and loads the image with Glide, choosing the error
 * placeholder from the stored nightmode flag. Binding errors are printed, and the row is left
 * partly filled.
 */
package app.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.LiveClassCourseRowBinding as CourseItemBinding
import com.bumptech.glide.Glide
import `in`.quaralix.regulatory.R
import viewholders.LiveClassCourseViewHolder

class LiveClassCourseAdapter(val context: Context, val classes: List<List<String>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list returns 0, which is the same as classes.size.
     */
    override fun getItemCount(): Int {
        if (classes.size > 0) {
            return classes.size
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so the root's XML layout params are not applied
        // at inflation time.
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_row_liveclass_course_include, null, false)
        // missingId always holds the ID being looked up, so a failed lookup leads to the throw
        // below naming that view.
        var missingId = R.id.iv_row_item_image
        val ivRowItemImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_row_item_image)
        if (ivRowItemImage != null) {
            missingId = R.id.rl_back_view
            val rlBackView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_back_view)
            if (rlBackView != null) {
                missingId = R.id.tv_row_description
                val tvRowDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_row_description)
                if (tvRowDescription != null) {
                    missingId = R.id.tv_row_title
                    val tvRowTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_row_title)
                    if (tvRowTitle != null) {
                        // The row root must be a RelativeLayout or this cast throws
                        // ClassCastException.
                        val binding = CourseItemBinding(
                            view as RelativeLayout, ivRowItemImage, rlBackView, tvRowDescription, tvRowTitle
                        )
                        return LiveClassCourseViewHolder(binding)
                    }
                }
            }
        }
        // Report the first required view that could not be found
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vholder = holder as LiveClassCourseViewHolder
        try {
            // Indexes are read in the order 1, 2, 0. An inner list of two entries sets the title,
            // then throws IndexOutOfBoundsException at index 2, so the description and image are
            // skipped.
            classes[position][1]?.apply {
                vholder.binding.tvRowTitle.text = this
            }

            classes[position][2]?.apply {
                vholder.binding.tvRowDescription.text = this
            }

            // A non-ic_ string is passed to Glide as the load model. For ic_ names, getIdentifier
            // returns 0 when no drawable with that name exists.
            classes[position][0]?.apply {
                // Icons named "ic_..." are bundled drawables, anything else is a URL
                if (startsWith("ic_")) {
                    val sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPrefs.edit()
                    // The nightmode flag is read on each bind and chooses only the error
                    // placeholder, not the image itself.
                    if (sharedPrefs.getBoolean("nightmode", false)) {
                        Glide.with(context)
                            .load(
                                context.resources.getIdentifier(
                                    this,
                                    "drawable",
                                    context.packageName
                                )
                            ).error(R.drawable.ic_placeholder_square_night)
                            .into(vholder.binding.ivRowItemImage)
                    } else {
                        Glide.with(context)
                            .load(
                                context.resources.getIdentifier(
                                    this,
                                    "drawable",
                                    context.packageName
                                )
                            ).error(R.drawable.ic_placeholder_square)
                            .into(vholder.binding.ivRowItemImage)
                    }

                } else {
                    val sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPrefs.edit()
                    if (sharedPrefs.getBoolean("nightmode", false)) {
                        Glide.with(context).load(this)
                            .error(R.drawable.ic_placeholder_square_night)
                            .into(vholder.binding.ivRowItemImage)
                    } else {
                        Glide.with(context).load(this)
                            .error(R.drawable.ic_placeholder_square)
                            .into(vholder.binding.ivRowItemImage)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, leaving the row with whatever was set before the
            // exception.
            e.printStackTrace()
        }
    }


}
