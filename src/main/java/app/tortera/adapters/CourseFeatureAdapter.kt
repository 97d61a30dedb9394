/*
 * Displays a list of feature strings, one row per string, using a layout that has an icon and a
 * text view. onCreateViewHolder checks that both child views exist and wraps them in an
 * ImageTextBinding. onBindViewHolder writes only the string at the position into the text view, so
 * the icon is whatever the layout supplies.
 */
package app.tortera.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding
import `in`.quaralix.regulatory.R
import androidx.viewbinding.ViewBindings

class CourseFeatureAdapter(
    private val context: Context,
    private val features: List<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.skv_course_feature_list, null, false)
        // look up each child view, remembering the id of the first one that is missing
        var missingId = R.id.iv_feature_icon
        val iconView = ViewBindings.findChildViewById(view, R.id.iv_feature_icon) as AppCompatImageView?
        if (iconView != null) {
            missingId = R.id.tv_feature
            val textView = ViewBindings.findChildViewById(view, R.id.tv_feature) as AppCompatTextView?
            if (textView != null) {
                val binding = ImageTextBinding(view as RelativeLayout, iconView, textView)
                return CourseFeatureViewHolder(binding)
            }
        }
        // getResourceName gives the full package:type/entry name of the first id not found, so the
        // message names the exact view the layout lacks.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CourseFeatureViewHolder).binding
        binding.textView.text = features.get(position)
    }

    /**
     * An empty list gives zero rows; otherwise there is one row per string, including repeated
     * strings.
     */
    override fun getItemCount(): Int {
        return if (features != null && !features.isEmpty()) {
            features.size
        } else {
            0
        }
    }

    class CourseFeatureViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

}
