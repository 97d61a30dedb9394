/*
 * Shows mentor rows in a RecyclerView, where each mentor is a list with an image source for Glide
 * at index 0 and title, subtitle and description at indexes 1 to 3. onCreateViewHolder inflates
 * the row and builds its binding by hand from the child views, and onBindViewHolder fills that
 * binding. A null mentors list gives zero rows.
 */
package app.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MentorRowBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import `in`.quaralix.regulatory.R
import viewholders.BindingHolderK as MentorViewHolder

class LiveMentorAdapter(val context: Context, val mentors: List<List<Any?>>?): RecyclerView.Adapter<MentorViewHolder>() {

    override fun getItemCount(): Int {
        // A null or empty list counts as zero rows, so onBindViewHolder runs only while mentors is
        // non-null, which the !! below relies on.
        return if(!mentors.isNullOrEmpty()) mentors.size else 0
    }

    override fun onBindViewHolder(holder: MentorViewHolder, position: Int) {
        // Any failure while binding, such as a mentor list shorter than four entries, is caught
        // and printed, and the fields already set stay as they are.
        try {
            (mentors!!.get(position).get(1))?.let{
                holder.binding.title.text = it.toString()
            }
            (mentors.get(position).get(2))?.let{
                holder.binding.subtitle.text = it.toString()
            }
            (mentors.get(position).get(3))?.let{
                holder.binding.description.text = it.toString()
            }
            (mentors.get(position).get(0))?.let {
                // Night mode uses the dark placeholder
                val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // Only the error drawable depends on night mode; the load call and its target are
                // the same in both branches.
                if (sharedPreferences.getBoolean("nightmode", false)) {
                    Glide.with(context)
                        .load(it)
                        .error(R.drawable.ic_placeholder_square_night)
                        .into(holder.binding.image);

                } else {
                    Glide.with(context)
                        .load(it)
                        .error(R.drawable.ic_placeholder_square)
                        .into(holder.binding.image);

                }
            }

        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentorViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_row_liveclass_mentors, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.cv_back_view
        // missingId is updated before each lookup, so when one returns null the exception below
        // names that view; the checks run in the order card, image, description, subtitle, title.
        val backView = ViewBindings.findChildViewById(view, R.id.cv_back_view) as CardView?
        if (backView != null) {
            missingId = R.id.iv_row_item_image
            val image = ViewBindings.findChildViewById(view, R.id.iv_row_item_image) as CircleImageView?
            if (image != null) {
                missingId = R.id.tv_row_description
                val description = ViewBindings.findChildViewById(view, R.id.tv_row_description) as AppCompatTextView?
                if (description != null) {
                    missingId = R.id.tv_row_subtitle
                    val subtitle = ViewBindings.findChildViewById(view, R.id.tv_row_subtitle) as AppCompatTextView?
                    if (subtitle != null) {
                        missingId = R.id.tv_row_title
                        val title = ViewBindings.findChildViewById(view, R.id.tv_row_title) as AppCompatTextView?
                        if (title != null) {
                            // The root is cast to RelativeLayout, so a layout with another root
                            // type fails here with a ClassCastException rather than the missing
                            // view error.
                            val binding = MentorRowBinding(view as RelativeLayout, backView, image, description, subtitle, title)
                            return MentorViewHolder(binding)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
