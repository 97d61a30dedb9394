/*
 * Builds a navigation drawer list from MenuItemModel rows, giving each row one of four kinds:
 * divider, menu item, night mode switch or user header. getItemViewType maps menuType to a view
 * type, onCreateViewHolder inflates the matching layout into one of the private holder classes,
 * and onBindViewHolder branches on the holder's class to fill it. Every bind reads the night mode
 * flag from shared preferences and picks one of two fixed color sets. The header also reads the
 * stored name and email from the same preferences file. The switch row shows the stored flag and
 * hands its changes to CheckedChangeHandler.INSTANCE.
 */
package app.home.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.DividerRowBinding
import app.ui.binding.NavMenuRowBinding
import app.ui.binding.NavHeaderRowBinding
import app.ui.binding.NightModeRowBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.home.MenuItemModel
import `in`.quaralix.regulatory.R

class NavMenuAdapter(private val context : Context, private val menuItems : List<MenuItemModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun getItemCount(): Int {
        return menuItems.size
    }

    /**
     * Worked mapping: menuType -1 with menuName "Profile" gives 1, -1 with "" gives 0, 2 gives 2,
     * 3 gives 3, 4 gives 4, and any other value, such as 0 or 5, gives 0, a divider.
     */
    override fun getItemViewType(position: Int): Int {
        return when (menuItems[position].menuType) {
            -1 -> if (!menuItems[position].menuName.equals("")){
                1
            } else {
                0
            } // named item, otherwise divider

            2-> 2 // night mode
            3-> return 3 // header

            4-> return 4

            else -> 0
        }
    }

    /**
     * The branch is chosen by the holder's class, not by the view type, so a holder built for a
     * type fixes how it is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DividerHolder) {
            try {
                // The divider's background takes the night or day value of the flag, read fresh on
                // each bind.
                val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
                if (isNightModeEnabled) {
                    // Color.parseColor turns the fixed hex strings into color ints.
                    holder.binding.divider.setBackgroundColor(Color.parseColor("#6c6c6c"))
                } else {
                    holder.binding.divider.setBackgroundColor(Color.parseColor("#f2f5f7"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemHolder) {
            try {
                // The title is set only for a non-null name, so a recycled row with a null name
                // keeps its old text.
                if (menuItems[position].menuName != null) holder.binding.title.text = menuItems[position].menuName
                if (menuItems[position].menuIcon != null) {
                    val iconUrl = menuItems[position].menuIcon
                    // The same rule as the bottom bar applies: an "ic_" prefix marks a drawable
                    // name resolved in the app package, and any other string is loaded by Glide as
                    // given. error() shows the placeholder when loading fails.
                    if (iconUrl!!.startsWith("ic_")) {
                        val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
                        if (isNightModeEnabled) {
                            Glide.with(context).load(context.resources.getIdentifier(iconUrl, "drawable", context.packageName)).placeholder(R.drawable.ic_image_placeholder_night).error(R.drawable.ic_image_placeholder_night).into(holder.binding.icon)
                        } else {
                            Glide.with(context).load(context.resources.getIdentifier(iconUrl, "drawable", context.packageName)).placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder).into(holder.binding.icon)
                        }
                    } else {
                        val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
                        if (isNightModeEnabled) {
                            Glide.with(context).load(iconUrl).placeholder(R.drawable.ic_image_placeholder_night).error(R.drawable.ic_image_placeholder_night).into(holder.binding.icon)
                        } else {
                            Glide.with(context).load(iconUrl).placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder).into(holder.binding.icon)
                        }
                    }
                }

                    // Text and icon colors are set whether or not an icon was loaded.
                    val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
                    if (isNightModeEnabled) {
                        holder.binding.title.setTextColor(Color.parseColor("#ffffff"))
                        // The single-color setColorFilter tints the whole icon with the same color
                        // as the title.
                        holder.binding.icon.setColorFilter(Color.parseColor("#ffffff"))

                    } else {
                        holder.binding.title.setTextColor(Color.parseColor("#003575"))
                        holder.binding.icon.setColorFilter(Color.parseColor("#003575"))
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is HeaderHolder) {
            try {
                val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)

                // A missing or blank stored name hides the name view with GONE, so it takes no
                // space.
                val name = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getString("name", "")
                if (!name.isNullOrBlank()) {
                    holder.binding.tvName.visibility = View.VISIBLE
                } else {
                    holder.binding.tvName.visibility = View.GONE
                }

                // getString falls back to "" when no name is stored, so the view is cleared
                // instead of keeping a recycled value.
                val nameOrBlank = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getString("name", "")
                if (nameOrBlank != null) holder.binding.tvName.text = nameOrBlank
                // The email is read twice from the same file; with the "" default, a missing email
                // shows as empty text.
                if (context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getString("email", "") != null) holder.binding.tvEmail.text = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getString("email", "")
                if (isNightModeEnabled) {
                    holder.binding.tvName.setTextColor(Color.parseColor("#ffffff"))
                    holder.binding.tvEmail.setTextColor(Color.parseColor("#ffffff"))
                    // The header icon's background color changes, not a tint.
                    holder.binding.ivIcon.setBackgroundColor(Color.parseColor("#6c6c6c"))
                } else {
                    holder.binding.tvName.setTextColor(Color.parseColor("#003575"))
                    holder.binding.tvEmail.setTextColor(Color.parseColor("#003575"))
                    holder.binding.ivIcon.setBackgroundColor(Color.parseColor("#f2f5f7"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is NightModeHolder) {
            // Unlike the other branches, this one has no try, so an exception here reaches the
            // caller.
            val isNightModeEnabled = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE).getBoolean("nightmode", false)
            if (isNightModeEnabled) {
                holder.binding.tvNavigationNightmodeText.setTextColor(Color.parseColor("#ffffff"))
                holder.binding.ivNavigationNightmodeIcon.setColorFilter(Color.parseColor("#ffffff"))
                // The switch's checked state always matches the stored flag after binding.
                holder.binding.scNavNightmodeSwitch.isChecked = true
            } else {
                holder.binding.tvNavigationNightmodeText.setTextColor(Color.parseColor("#003575"))
                holder.binding.ivNavigationNightmodeIcon.setColorFilter(Color.parseColor("#003575"))
                holder.binding.scNavNightmodeSwitch.isChecked = false
            }
            // The same shared listener object is attached on every bind, so every switch change
            // goes to CheckedChangeHandler.INSTANCE.
            holder.binding.scNavNightmodeSwitch.setOnCheckedChangeListener( CheckedChangeHandler.INSTANCE )
        }
    }


    /**
     * type matches the values from getItemViewType: 0 is a divider, 2 the night mode row, 3 the
     * header, and 1, 4 and any other value an item row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                // Inflated without a parent, like the other hand-built rows.
                val view = LayoutInflater.from(context).inflate(R.layout.navmenu_row_line, null, false)
                val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                // A missing divider is reported by its resource name, the same way as in
                // BottomBarAdapter.
                if (divider == null) {
                    val resourceName = view.resources.getResourceName(R.id.divider)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The root must be a RelativeLayout.
                val binding = DividerRowBinding(view as RelativeLayout, divider)
                DividerHolder(binding)
            }
            1->{
                // The generated binding inflates the item layout itself.
                val binding = NavMenuRowBinding.inflate(LayoutInflater.from(context))
                ItemHolder(binding)
            }

            2->{
                val view = LayoutInflater.from(context).inflate(R.layout.navmenu_row_navigation_nightmode, null, false)
                // Tracks the view that is looked up, so a missing one can be reported
                var missingId = R.id.iv_navigation_nightmode_icon
                // Views are looked up in the order icon, switch, text, with missingId updated
                // before each, so the message names the first one not found.
                val icon = ViewBindings.findChildViewById(view, R.id.iv_navigation_nightmode_icon) as AppCompatImageView?
                if (icon != null) {
                    // The root is passed twice to NightModeRowBinding, as the root and as its
                    // layout slot.
                    val layout = view as RelativeLayout
                    missingId = R.id.sc_nav_nightmode_switch
                    val nightModeSwitch = ViewBindings.findChildViewById(view, R.id.sc_nav_nightmode_switch) as SwitchCompat?
                    if (nightModeSwitch != null) {
                        missingId = R.id.tv_navigation_nightmode_text
                        val text = ViewBindings.findChildViewById(view, R.id.tv_navigation_nightmode_text) as AppCompatTextView?
                        if (text != null) {
                            val binding = NightModeRowBinding(layout, icon, layout, nightModeSwitch, text)
                            return NightModeHolder(binding)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            3->{
                val view = LayoutInflater.from(context).inflate(R.layout.navmenu_row_navigation_header, null, false)
                // Tracks the view that is looked up, so a missing one can be reported
                var missingId = R.id.iv_icon
                // The header views are checked in the order icon, email, name, and the first
                // missing one is reported.
                val icon = ViewBindings.findChildViewById(view, R.id.iv_icon) as AppCompatImageView?
                if (icon != null) {
                    val layout = view as RelativeLayout
                    missingId = R.id.tv_email
                    val email = ViewBindings.findChildViewById(view, R.id.tv_email) as AppCompatTextView?
                    if (email != null) {
                        missingId = R.id.tv_name
                        val name = ViewBindings.findChildViewById(view, R.id.tv_name) as AppCompatTextView?
                        if (name != null) {
                            val binding = NavHeaderRowBinding(layout, icon, layout, email, name)
                            return HeaderHolder(binding)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            4->{
                // Type 4 gets the same item row as type 1, so onBindViewHolder fills it as a menu
                // item.
                val binding = NavMenuRowBinding.inflate(LayoutInflater.from(context))
                ItemHolder(binding)
            }

            else -> {
                val binding = NavMenuRowBinding.inflate(LayoutInflater.from(context))
                ItemHolder(binding)
            }
        }
    }

    // Provide a reference to the views for each data item
    private class ItemHolder(val binding : NavMenuRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each holder keeps its binding so onBindViewHolder reaches the row's views without more
     * lookups.
     */
    private class HeaderHolder(val binding : NavHeaderRowBinding) : RecyclerView.ViewHolder(binding.root)

    private class DividerHolder(val binding : DividerRowBinding) : RecyclerView.ViewHolder(binding.root)

    private class NightModeHolder(val binding : NightModeRowBinding) : RecyclerView.ViewHolder(binding.root)

}
