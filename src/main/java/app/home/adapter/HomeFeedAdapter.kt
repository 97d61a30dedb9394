/*
 * Shows feed items as category rows in one of two layouts, chosen by type for the whole adapter.
 * "smallgrid" builds TableRowHolder over a TableRow layout; any other value builds LinearRowHolder
 * over a RelativeLayout. The row count is capped by itemLimit. Binding renders the heading as
 * HTML, shows the description only when it has text, and colours the heading from a stored
 * night-mode flag. It loads the icon either as a bundled drawable or through Glide as a plain
 * string. Tapping a row passes AddZoneModel("Type_One", item) to clickListener.
 */
package app.home.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryRow2Binding
import app.ui.binding.CategoryRowBinding
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.dto.home.HomeTabItemData
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.regulatory.R

/**
 * itemLimit of 0 means no cap. type is read on every onCreateViewHolder call, but it never
 * changes, so every holder of one adapter has the same layout.
 */
class HomeFeedAdapter(
    @JvmField val context: Context,
    @JvmField val items: List<HomeTabItemData>?,
    val type: String,
    val itemLimit: Int,
    zoneHeading: String,
    @JvmField val fragmentName: String,
    @JvmField var clickListener: (imdClickItem: AddZoneModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holder for the default layout; its binding exposes llParent, which receives clicks.
     */
    class LinearRowHolder(val binding: CategoryRowBinding) : RecyclerView.ViewHolder(binding.rootView)
    /**
     * Holder for the "smallgrid" layout; its binding exposes rlParent, which receives clicks.
     */
    class TableRowHolder(val binding: CategoryRow2Binding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int {
        var datasize: Int = 0

        if (!items.isNullOrEmpty()) {
            // A non-zero limit that is not above the list size caps the count. With 10 items,
            // itemLimit 4 gives 4, itemLimit 12 gives 10 and itemLimit 0 gives 10.
            if (itemLimit != 0 && itemLimit <= items!!.size) {
                datasize = itemLimit
            } else
                datasize = items!!.size
        }
        return datasize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; only type picks the layout.
        val isSmallGrid = type == "smallgrid"
        // Tracks which required child view was not found
        var missingId = R.id.tv_category_desc
        if (isSmallGrid) {
            // Inflated without a parent; the root is cast to TableRow for CategoryRow2Binding.
            val itemView = LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_popular_categories_row2, null, false)
            val ivCategory = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.iv_category) as AppCompatImageView?
            if (ivCategory != null) {
                val rlParent = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.rl_parent) as RelativeLayout?
                if (rlParent != null) {
                    val tvCategory = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_category) as AppCompatTextView?
                    if (tvCategory != null) {
                        val tvCategoryDesc = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_category_desc) as AppCompatTextView?
                        if (tvCategoryDesc != null) {
                            return TableRowHolder(
                                CategoryRow2Binding(itemView as TableRow, ivCategory, rlParent, tvCategory, tvCategoryDesc))
                        }
                    } else {
                        missingId = R.id.tv_category
                    }
                } else {
                    missingId = R.id.rl_parent
                }
            } else {
                missingId = R.id.iv_category
            }
            // Reached only when one lookup in the "smallgrid" path returned null; the default
            // layout is never tried.
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }
        val itemView = LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_popular_categories_row, null, false)
        val ivCategory = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.iv_category) as AppCompatImageView?
        if (ivCategory != null) {
            val llParent = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.ll_parent) as LinearLayout?
            if (llParent != null) {
                // The root must be a RelativeLayout, and this same view fills two slots of
                // CategoryRowBinding.
                val rootLayout = itemView as RelativeLayout
                val tvCategory = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_category) as AppCompatTextView?
                if (tvCategory != null) {
                    val tvCategoryDesc = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_category_desc) as AppCompatTextView?
                    if (tvCategoryDesc != null) {
                        return LinearRowHolder(
                            CategoryRowBinding(rootLayout, ivCategory, llParent, rootLayout, tvCategory, tvCategoryDesc))
                    }
                } else {
                    missingId = R.id.tv_category
                }
            } else {
                missingId = R.id.ll_parent
            }
        } else {
            missingId = R.id.iv_category
        }
        // Reached only when one lookup in the default path returned null.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Dispatches on the holder class; each branch binds through its own binding fields.
        if (holder is LinearRowHolder) {
            try {
                // isNullOrBlank hides descriptions that are null, empty or only whitespace. The
                // text is still set below, so "  " is set but stays GONE.
                if (!items!![position].description.isNullOrBlank()) {
                    holder.binding.tvCategoryDesc.visibility = View.VISIBLE
                } else
                    holder.binding.tvCategoryDesc.visibility = View.GONE

                val app = context.applicationContext as App
                // API 24 and later pass FROM_HTML_MODE_LEGACY; older versions use the one-argument
                // fromHtml. A null description becomes "" so it renders as empty text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.tvCategory.setText(Html.fromHtml(items[position].heading, Html.FROM_HTML_MODE_LEGACY))
                    holder.binding.tvCategoryDesc.setText(Html.fromHtml(items[position].description ?: "", Html.FROM_HTML_MODE_LEGACY))
                } else {
                    holder.binding.tvCategory.setText(Html.fromHtml(items[position].heading))
                    holder.binding.tvCategoryDesc.setText(Html.fromHtml(items[position].description ?: ""))
                }
                val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // Without the night-mode flag the heading is black (#000000); with it, white
                // (#ffffff).
                if (!sharedPreferences.getBoolean("nightmode", false))
                    holder.binding.tvCategory.setTextColor(Color.parseColor("#000000"))
                else
                    holder.binding.tvCategory.setTextColor(Color.parseColor("#ffffff"))
                val icon = items[position].icon
                if (icon != null) {
                    // Names starting with "ic_" refer to bundled drawables, anything else is loaded as a URL
                    if (icon.startsWith("ic_")) {
                        val iconPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        iconPreferences.edit()
                        if (iconPreferences.getBoolean("nightmode", false))
                            // getIdentifier looks up the icon name among this package's drawables
                            // and returns 0 when none has that name. The night-mode flag picks the
                            // placeholder and error drawable.
                            com.bumptech.glide.Glide.with(context)
                                .load(context.resources.getIdentifier(icon,
                                    "drawable",
                                    context.packageName))
                                .placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(holder.binding.ivCategory)
                        else
                            com.bumptech.glide.Glide.with(context)
                                .load(context.resources.getIdentifier(icon,
                                    "drawable",
                                    context.packageName))
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(holder.binding.ivCategory)
                    } else {
                        val iconPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        iconPreferences.edit()
                        if (iconPreferences.getBoolean("nightmode", false)) {
                            val requestBuilder = com.bumptech.glide.Glide.with(context).asDrawable()
                            // Any icon not starting with "ic_" goes to Glide unchanged as the load
                            // model.
                            requestBuilder.load(icon)
                            requestBuilder.placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(holder.binding.ivCategory)
                        } else {
                            val requestBuilder = com.bumptech.glide.Glide.with(context).asDrawable()
                            requestBuilder.load(icon)
                            requestBuilder.placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(holder.binding.ivCategory)
                        }
                    }
                }
                // position is captured at bind time, so a tap reports the item at that position.
                holder.binding.llParent.setOnClickListener {
                    this.clickListener.invoke(AddZoneModel("Type_One", items[position]))
                }
            } catch (e: Exception) {
                // Any exception, such as a null items list, is printed, and the row keeps whatever
                // was bound before it.
                e.printStackTrace()
            }
        } else if (holder is TableRowHolder) {
            try {
                // Same visibility rule as the linear row. This branch never sets the description
                // text, only its visibility.
                if (!items!![position].description.isNullOrBlank()) {
                    holder.binding.tvCategoryDesc.visibility = View.VISIBLE
                } else
                    holder.binding.tvCategoryDesc.visibility = View.GONE

                val app = context.applicationContext as App
                // Only the heading is rendered from HTML here, with the same API split as the
                // linear row.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.tvCategory.setText(Html.fromHtml(items[position].heading,
                        Html.FROM_HTML_MODE_LEGACY))
                } else {
                    holder.binding.tvCategory.setText(Html.fromHtml(items[position].heading))
                }
                val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                if (!sharedPreferences.getBoolean("nightmode", false))
                    holder.binding.tvCategory.setTextColor(Color.parseColor("#000000"))
                else
                    holder.binding.tvCategory.setTextColor(Color.parseColor("#ffffff"))
                // Icon handling matches the linear row: "ic_" names resolve to bundled drawables,
                // anything else goes to Glide as is.
                val icon = items[position].icon
                if (icon != null) {
                    if (icon.startsWith("ic_")) {
                        val iconPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        iconPreferences.edit()
                        if (iconPreferences.getBoolean("nightmode", false))
                            com.bumptech.glide.Glide.with(context)
                                .load(context.resources.getIdentifier(icon,
                                    "drawable",
                                    context.packageName))
                                .placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(holder.binding.ivCategory)
                        else
                            com.bumptech.glide.Glide.with(context)
                                .load(context.resources.getIdentifier(icon,
                                    "drawable",
                                    context.packageName))
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(holder.binding.ivCategory)
                    } else {
                        val iconPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        iconPreferences.edit()
                        if (iconPreferences.getBoolean("nightmode", false)) {
                            val requestBuilder = com.bumptech.glide.Glide.with(context).asDrawable()
                            requestBuilder.load(icon)
                            requestBuilder.placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(holder.binding.ivCategory)
                        } else {
                            val requestBuilder = com.bumptech.glide.Glide.with(context).asDrawable()
                            requestBuilder.load(icon)
                            requestBuilder.placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(holder.binding.ivCategory)
                        }
                    }
                }
                // In this layout the click target is rlParent and not a row-wide container.
                holder.binding.rlParent.setOnClickListener { this.clickListener.invoke(AddZoneModel("Type_One", items[position])) }
            } catch (e: Exception) {
                // A failure leaves the row partly bound and is only printed.
                e.printStackTrace()
            }
        }

    }
}
