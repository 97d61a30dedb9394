/*
 * Shows a capped list of home-tab items as rows with a heading, a description, an icon and a
 * clickable arrow area. getItemCount uses columns to limit how many items appear.
 * onCreateViewHolder checks six required children, builds a RecyclerItemFeedNewListItemBinding and
 * wraps it in a ListViewHolder. onBindViewHolder fills the row from the item at its position:
 * headings and descriptions are parsed as HTML, and icons come from bundled drawables or from URLs
 * through Glide, with the night-mode preference choosing the placeholders. Clicks on the arrow
 * area go to an ItemClickListener built with this adapter and the position.
 */
package app.home.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ListViewHolder
import androidx.viewbinding.ViewBindings
import app.ui.binding.RecyclerItemFeedNewListItemBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.home.HomeTabItemData
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.regulatory.R

class ZoneListAdapter(@JvmField val context: Context,
                      @JvmField val items: List<HomeTabItemData>?,
                      val columns : Int,
                      zoneHeading: String,
                      @JvmField val fragmentName: String,
                      @JvmField var clickListener: (data: AddZoneModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        var arraySize: Int = 0
        // A non-zero column count limits the number of shown items
        if (items != null && items.isNotEmpty()) {
            // Example: columns 3 with 5 items shows 3 rows, while columns 0, or columns 7 with 5
            // items, shows all 5, because the cap applies only when it is non-zero and no larger
            // than the list.
            arraySize = if (columns != 0 && columns <= items.size) {
                columns
            } else {
                items.size
            }
        }
        return arraySize
    }


    override fun onBindViewHolder(mainHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only returns ListViewHolder, so this cast holds for every row bound
        // here.
        val holder = mainHolder as ListViewHolder
        try {
            // items is non-null here because getItemCount returns 0 for a null list and no row is
            // bound; a null heading skips the update and leaves the text view untouched.
            val heading = items!![position].heading
            if (heading != null) {
                // The legacy flag on API 24 and above matches what the single-argument call does
                // on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.tvTestNameTxt.setText(
                            Html.fromHtml(
                                    heading, Html.FROM_HTML_MODE_LEGACY
                            )
                    )
                } else {
                    holder.binding.tvTestNameTxt.setText(
                            Html.fromHtml(
                                    heading
                            )
                    )
                }
            }

            // The description follows the same rule as the heading: it is parsed as HTML when
            // present and otherwise left as it is.
            val description = items!![position].description
            if (description != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.tvTestNameSubTxt.setText(
                            Html.fromHtml(
                                    description, Html.FROM_HTML_MODE_LEGACY
                            )
                    )
                } else {
                    holder.binding.tvTestNameSubTxt.setText(
                            Html.fromHtml(
                                    description
                            )
                    )
                }
            }

            val iconUrl: String? = items!![position].icon
            // A null icon starts no load, so the image view keeps its current content.
            if (iconUrl != null) {
                // Icons starting with "ic_" are bundled drawables, anything else is loaded as a URL
                if (iconUrl.startsWith("ic_")) {
                    val sharedPreferences = context.getSharedPreferences(
                                    "oliveboardpref",
                                    Context.MODE_PRIVATE
                            )
                    sharedPreferences.edit()
                    // nightmode, read from the app's private preferences with false as the
                    // default, selects the night placeholder and error drawables.
                    if (sharedPreferences.getBoolean("nightmode", false)) {
                        // The icon name, for example "ic_test", is resolved to a drawable id in
                        // this app's package before Glide loads it.
                        Glide.with(context).load(
                                context.resources.getIdentifier(
                                        iconUrl, "drawable", context.packageName
                                )
                        ).placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night).into(holder.binding.ivImage)
                    } else {
                        Glide.with(context).load(
                                context.resources.getIdentifier(
                                        iconUrl, "drawable", context.packageName
                                )
                        ).placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder).into(holder.binding.ivImage)
                    }
                } else {
                    val sharedPreferences = context.getSharedPreferences(
                                    "oliveboardpref",
                                    Context.MODE_PRIVATE
                            )
                    sharedPreferences.edit()
                    if (sharedPreferences.getBoolean("nightmode", false)) {
                        // Remote icons show the placeholder while loading and the error drawable
                        // if the request fails.
                        Glide.with(context).load(iconUrl)
                                .placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(holder.binding.ivImage)
                    } else {
                        Glide.with(context).load(iconUrl).placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(holder.binding.ivImage)
                    }

                }
            }
            // The listener receives this adapter, the bound position and a fixed 0 as its third
            // argument.
            holder.binding.rlArrow.setOnClickListener(
                    ItemClickListener(
                            this, position, 0
                    )
            )
        } catch (e: java.lang.Exception) {
            // Any failure is only logged, so the row keeps whatever was set before the exception
            // and may lack the arrow listener.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_new_list_item, null, false)
        // Id of the required child view that is looked up next, reported if it is missing
        var missingId = R.id.iv_image
        // Children are checked in a fixed order, and missingId is advanced before each lookup. A
        // layout lacking rl_content therefore reports rl_content even if later ids are missing
        // too.
        val ivImage = ViewBindings.findChildViewById(view, R.id.iv_image) as AppCompatImageView?
        if (ivImage != null) {
            missingId = R.id.rl_arrow
            val rlArrow = ViewBindings.findChildViewById(view, R.id.rl_arrow) as RelativeLayout?
            if (rlArrow != null) {
                missingId = R.id.rl_content
                val rlContent = ViewBindings.findChildViewById(view, R.id.rl_content) as RelativeLayout?
                if (rlContent != null) {
                    missingId = R.id.rl_imagebase
                    val rlImagebase = ViewBindings.findChildViewById(view, R.id.rl_imagebase) as RelativeLayout?
                    if (rlImagebase != null) {
                        // The root must be a RelativeLayout. A different root throws
                        // ClassCastException here, after the first four children were found.
                        val rootLayout = view as RelativeLayout
                        missingId = R.id.tv_test_name_sub_txt
                        val tvTestNameSubTxt = ViewBindings.findChildViewById(view, R.id.tv_test_name_sub_txt) as AppCompatTextView?
                        if (tvTestNameSubTxt != null) {
                            missingId = R.id.tv_test_name_txt
                            val tvTestNameTxt = ViewBindings.findChildViewById(view, R.id.tv_test_name_txt) as AppCompatTextView?
                            if (tvTestNameTxt != null) {
                                // The root layout fills both the root slot and the sixth
                                // constructor slot of the binding.
                                val binding = RecyclerItemFeedNewListItemBinding(
                                    rootLayout, ivImage, rlArrow, rlContent, rlImagebase, rootLayout,
                                    tvTestNameSubTxt, tvTestNameTxt
                                )
                                return ListViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
