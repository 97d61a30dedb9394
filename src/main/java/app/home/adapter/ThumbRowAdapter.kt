/*
 * Binds a list of home-tab items to rows that show an HTML-formatted title, an icon and a
 * clickable area. onCreateViewHolder inflates the row layout, checks its three required children
 * and wraps them in a ThumbRowBinding held by a ThumbHolder. onBindViewHolder then reads the item
 * at the row's position, fills the title, and loads the icon through Glide with placeholders
 * chosen by the night-mode preference. Last, it attaches a HomeItemActionListener that carries
 * this adapter and the position.
 */
package app.home.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ThumbRowBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.dto.home.HomeTabItemData
import `in`.quaralix.regulatory.R

class ThumbRowAdapter(
    @JvmField val context: Context,
    @JvmField val items: List<HomeTabItemData>?,
    type: String,
    columns: Int,
    zoneHeading: String,
    fragmentName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Returns 0 for a null or empty list, so no row is bound when items is null; otherwise
        // there is one row per item with no upper cap.
        return if (items != null && items.isNotEmpty()) items.size else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_thumb_row, null, false)
        // Id of the required child view that is looked up next, reported if it is missing
        var missingId = R.id.iv_category
        // Each lookup runs only if the previous one succeeded, and missingId moves forward first,
        // so the exception names the first absent child; for example, a layout without tv_category
        // reports that id.
        val ivCategory = ViewBindings.findChildViewById(view, R.id.iv_category) as AppCompatImageView?
        if (ivCategory != null) {
            missingId = R.id.rl_parent
            val rlParent = ViewBindings.findChildViewById(view, R.id.rl_parent) as RelativeLayout?
            if (rlParent != null) {
                missingId = R.id.tv_category
                val tvCategory = ViewBindings.findChildViewById(view, R.id.tv_category) as AppCompatTextView?
                if (tvCategory != null) {
                    // The root view must be a TableRow; any other root makes this cast throw
                    // ClassCastException instead of the missing-view error.
                    val binding = ThumbRowBinding(view as TableRow, ivCategory, rlParent, tvCategory)
                    return ThumbHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    /**
     * A null image is loaded like a URL, so the row shows the error placeholder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ThumbHolder

        try {
            val app: App = context.applicationContext as App
            // API 24 and above take the explicit legacy flag; older versions use the
            // single-argument form, which parses the title in the same legacy mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.tvCategory.setText(
                    Html.fromHtml(
                        items!![position].title,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                holder.binding.tvCategory.setText(
                    Html.fromHtml(items!![position].title)
                )
            }

            val iconUrl: String? = items!![position].image

            // Images starting with "ic_" are bundled drawables, anything else is loaded as a URL
            if (iconUrl != null && iconUrl.startsWith("ic_")) {
                val sharedPreferences = context.getSharedPreferences(
                        "oliveboardpref",
                        Context.MODE_PRIVATE
                    )
                sharedPreferences.edit()
                // The nightmode flag from the app's private preferences, false when absent,
                // selects the night placeholder for both the loading and the error state.
                if (sharedPreferences.getBoolean("nightmode", false)) {
                    // getIdentifier turns the name, for example "ic_quiz", into the id of the
                    // drawable of that name in this app's package.
                    Glide.with(context).load(
                        context.resources.getIdentifier(
                            iconUrl,
                            "drawable",
                            context.packageName
                        )
                    ).placeholder(R.drawable.ic_image_placeholder_night)
                        .error(R.drawable.ic_image_placeholder_night).into(holder.binding.ivCategory)
                } else {
                    Glide.with(context).load(
                        context.resources.getIdentifier(
                            iconUrl,
                            "drawable",
                            context.packageName
                        )
                    ).placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder).into(holder.binding.ivCategory)
                }
            } else {
                val sharedPreferences = context.getSharedPreferences(
                        "oliveboardpref",
                        Context.MODE_PRIVATE
                    )
                sharedPreferences.edit()
                if (sharedPreferences.getBoolean("nightmode", false)) {
                    // Remote images follow the same night-mode choice: Glide shows the placeholder
                    // while fetching and the error drawable if the request fails.
                    Glide.with(context).load(iconUrl)
                        .placeholder(R.drawable.ic_image_placeholder_night)
                        .error(R.drawable.ic_image_placeholder_night)
                        .into(holder.binding.ivCategory)
                } else {
                    Glide.with(context).load(iconUrl).placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder)
                        .into(holder.binding.ivCategory)
                }

            }



            // The position is captured at bind time and handed to the listener together with this
            // adapter.
            holder.binding.rlParent.setOnClickListener(
                HomeItemActionListener(
                    this, position
                )
            )

        } catch (e: Exception) {
            // Any failure is only logged. Steps already done stay in effect, and later ones such
            // as attaching the click listener are skipped.
            e.printStackTrace()
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's children; the binding root becomes
     * the item view.
     */
    class ThumbHolder(val binding: ThumbRowBinding): RecyclerView.ViewHolder(binding.root)

}
