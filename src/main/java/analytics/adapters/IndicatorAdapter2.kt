/*
 * Renders a list of IndicatorData as rows, each showing a name, a numeric value and a colour
 * swatch. onCreateViewHolder inflates the row layout, checks that its three child views exist and
 * wraps them in an IndicatorRowBinding inside an ArticleCardViewHolder. onBindViewHolder casts
 * each holder back to that type and fills it from the item at the same position.
 */
package analytics.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.IndicatorRowBinding
import androidx.core.content.ContextCompat
import app.articles.holders.ArticleCardViewHolder
import androidx.viewbinding.ViewBindings

import `in`.quaralix.prep.data.dto.analytics.IndicatorData
import `in`.quaralix.regulatory.R

class IndicatorAdapter2(
    val context: Context?,
    val indicatorList: List<IndicatorData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return indicatorList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ArticleCardViewHolder
        // Any failure while binding is printed and swallowed, and the row keeps whatever it showed
        // before. A null context fails at the !! below, and an indicatorColor that does not
        // resolve as a colour resource fails at getColor.
        try {
            holder.binding.tvIndicatorName.text = indicatorList[position].indicatorName
            holder.binding.tvIndicatorValue.text = indicatorList[position].indicatorValue.toString()
            // indicatorColor is used as a colour resource id and resolved against the context
            // before it is applied as the swatch's background.
            holder.binding.viewIndicatorColor.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    indicatorList[position].indicatorColor
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with a null parent, so the inflater does not apply the root's XML
        // layout params.
        val view =
            LayoutInflater.from(context).inflate(R.layout.recycler_item_bargraph_indicator, null, false)

        // Id of the first required child that is missing
        var missingId = R.id.tv_indicator_name
        val name = ViewBindings.findChildViewById(view, R.id.tv_indicator_name) as AppCompatTextView?
        if (name != null) {
            missingId = R.id.tv_indicator_value
            val value = ViewBindings.findChildViewById(view, R.id.tv_indicator_value) as AppCompatTextView?
            if (value != null) {
                missingId = R.id.view_indicator_color
                val color = ViewBindings.findChildViewById<View>(view, R.id.view_indicator_color)
                if (color != null) {
                    val binding = IndicatorRowBinding(
                        view as RelativeLayout,
                        name,
                        value,
                        color
                    )
                    return ArticleCardViewHolder(
                        binding
                    )
                }
            }
        }
        // This line is reached only when a lookup failed, and missingId then names the first
        // absent view. For example, if tv_indicator_name was found but tv_indicator_value was not,
        // missingId was set to tv_indicator_value just before that lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
