/*
 * Renders a bottom navigation bar from an ordered map of tab labels to icon sources, one cell per
 * entry in insertion order. Each map value holds two icon sources: index 0 is shown for the
 * selected tab and index 1 for every other tab. A source starting with "ic_" is resolved as a
 * drawable name in the app package; any other source goes to Glide as a string. The night mode
 * flag in shared preferences picks the placeholder, and the selected tab also shows its top
 * indicator and is tinted with the selected color. setSelectedPosition moves the highlight and
 * rebinds every cell.
 */
package app.home.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.glide.GlideOptions
import app.ui.binding.ItemCardBinding
import androidx.core.content.ContextCompat
import cardui.CardViewHolder
import com.bumptech.glide.Glide
import `in`.quaralix.regulatory.R

class BottomBarAdapter(private val context: Context, private val bottomBarMap : LinkedHashMap<String, Array<String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Index of the highlighted tab; it starts at 0, so the first entry is highlighted until
     * setSelectedPosition is called.
     */
    private var selectedPosition = 0
    override fun getItemCount(): Int {
        return bottomBarMap.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast sits outside the try, so it relies on onCreateViewHolder returning a
        // CardViewHolder for every cell.
        val cardHolder = holder as CardViewHolder
        try {
            // elementAt walks the key set in insertion order, so position n shows the nth inserted
            // key.
            val key = bottomBarMap.keys.elementAt(position)
            // The key "Edge" is labelled "Courses"; every other key is shown as its own label.
            if (key.equals("Edge")) {
                cardHolder.binding.navLabel.text = "Courses"
            } else {
                cardHolder.binding.navLabel.text = key
            }
            if (position == selectedPosition) {
                cardHolder.binding.topIndicator.visibility = View.VISIBLE
                // The key came from the map's own key set, so the lookup finds its array.
                val urls = bottomBarMap[key]!!
                // The array needs two elements: for example, "Home" mapped to ["ic_home_sel",
                // "ic_home"] loads the drawable named ic_home_sel when selected and ic_home
                // otherwise.
                val url = urls[0]
                // The "ic_" prefix marks a drawable resource name, turned into an id by
                // getDrawableId; other strings go to Glide as given.
                if (url.startsWith("ic_")) {
                    // The flag is read again on each bind and defaults to false; it only chooses
                    // between the day and night placeholder.
                    val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
                    if (!isNightModeEnabled) {
                        Glide.with(context).load(getDrawableId(url)).apply(GlideOptions.options).placeholder(R.drawable.ic_image_placeholder).into(cardHolder.binding.navIcon)
                    } else {
                        Glide.with(context).load(getDrawableId(url)).apply(GlideOptions.options).placeholder(R.drawable.ic_image_placeholder_night).into(cardHolder.binding.navIcon)
                    }
                } else {
                    val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
                    if (!isNightModeEnabled) {
                        Glide.with(context).load(url).apply(GlideOptions.options).placeholder(R.drawable.ic_image_placeholder).into(cardHolder.binding.navIcon)
                    } else {
                        Glide.with(context).load(url).apply(GlideOptions.options).placeholder(R.drawable.ic_image_placeholder_night).into(cardHolder.binding.navIcon)
                    }
                }
                // SRC_ATOP tints the icon's opaque pixels with the selected color, matching the
                // label.
                cardHolder.binding.navLabel.setTextColor(ContextCompat.getColor(context, R.color.home_tab_selected_color))
                cardHolder.binding.navIcon.setColorFilter(ContextCompat.getColor(context, R.color.home_tab_selected_color), PorterDuff.Mode.SRC_ATOP)
            } else {
                // INVISIBLE keeps the indicator's space, so a cell does not change size between
                // states.
                cardHolder.binding.topIndicator.visibility = View.INVISIBLE
                val urls = bottomBarMap[key]!!
                // Unselected tabs use the second icon source.
                val url = urls[1]
                if (url.startsWith("ic_")) {
                    val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
                    if (!isNightModeEnabled) {
                        Glide.with(context).load(getDrawableId(url)).apply(GlideOptions.options).placeholder(R.drawable.ic_image_placeholder).into(cardHolder.binding.navIcon)
                    } else {
                        Glide.with(context).load(getDrawableId(url)).apply(GlideOptions.options).placeholder(R.drawable.ic_image_placeholder_night).into(cardHolder.binding.navIcon)
                    }
                } else {
                    val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
                    if (!isNightModeEnabled) {
                        Glide.with(context).load(url).apply(GlideOptions.options).placeholder(R.drawable.ic_image_placeholder).into(cardHolder.binding.navIcon)
                    } else {
                        Glide.with(context).load(url).apply(GlideOptions.options).placeholder(R.drawable.ic_image_placeholder_night).into(cardHolder.binding.navIcon)
                    }
                }
                cardHolder.binding.navLabel.setTextColor(ContextCompat.getColor(context, R.color.home_tab_color_normal))
                cardHolder.binding.navIcon.setColorFilter(ContextCompat.getColor(context, R.color.home_tab_color_normal), PorterDuff.Mode.SRC_ATOP)
            }
        } catch (e: Exception) {
            // Any failure while binding is printed and swallowed, leaving that cell as it was.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is inflated without a parent.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottombar, null, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var missingId = R.id.nav_icon
        // Views are looked up in the order nav_icon, nav_label, top_indicator, and missingId is
        // updated before each lookup, so the exception names the first view that was not found.
        val navIcon = ViewBindings.findChildViewById(view, R.id.nav_icon) as ImageView?
        if (navIcon != null) {
            missingId = R.id.nav_label
            val navLabel = ViewBindings.findChildViewById(view, R.id.nav_label) as TextView?
            if (navLabel != null) {
                // The root must be a LinearLayout; it fills both layout slots of ItemCardBinding.
                val layout = view as LinearLayout
                missingId = R.id.top_indicator
                val topIndicator = ViewBindings.findChildViewById<View>(view, R.id.top_indicator)
                if (topIndicator != null) {
                    val binding = ItemCardBinding(layout, navIcon, navLabel, layout, topIndicator)
                    return CardViewHolder(binding)
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Resolves a drawable by name in the app's own package through getIdentifier, which returns 0
     * when no drawable has that name.
     */
    fun getDrawableId(color: String): Int {
        return context.getResources().getIdentifier(color, "drawable", context.getPackageName())
    }

    /**
     * There is no bounds check, so an index outside the list leaves no tab highlighted.
     */
    fun setSelectedPosition(i: Int) {
        selectedPosition = i
        // Every cell is rebound, so both the old and the new tab change their look.
        notifyDataSetChanged()
    }
}
