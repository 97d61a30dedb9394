package app.adapters

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.GridDividerDecoration
import app.ui.binding.GridBinding
import `in`.quaralix.prep.data.dto.home.HomeTabModel
import `in`.quaralix.regulatory.R

/**
 * ViewHolder to display an item in the parent recycler view.
 *
 * binding - layout to load in the parent recycler view
 * index - position of the tab whose column count is used
 * homeTabList - tabs holding the column counts
 * context - context required to set up the child recycler view
 */
class HomeGridViewHolder(
    val binding: GridBinding,
    index: Int,
    homeTabList: List<HomeTabModel>,
    context: Context
) :
    RecyclerView.ViewHolder(binding.root) {
    private val homeTabs: List<HomeTabModel>
    private val context: Context

    /**
     * Constructor to create the view holder.
     */
    init {
        homeTabs = homeTabList
        this.context = context
        var col: Int
        // A null column value or any exception, such as an out-of-range index, falls back to 2; a
        // tab reporting 3 gives a three-span grid.
        col = try {
            val columns = homeTabs[index].columns
            if (columns != null) columns.toInt() else 2
        } catch (e: Exception) {
            e.printStackTrace()
            2
        }
        try {
            // A column count below 1 makes GridLayoutManager throw; the catch then leaves the list
            // without a layout manager or dividers.
            binding.recyclerView.setLayoutManager(
                GridLayoutManager(
                    context,
                    col,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            binding.recyclerView.setItemAnimator(DefaultItemAnimator())
            // Lets the child list skip relayout when adapter changes don't alter its own size.
            binding.recyclerView.setHasFixedSize(true)

            val spf: SharedPreferences =
                context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            val et: Editor = spf.edit()

            // Setting the divider; the same drawable is used in both directions
            val horizontalDivider: Drawable?
            horizontalDivider = if (!spf.getBoolean("nightmode", false)) ContextCompat.getDrawable(
                (context),
                R.drawable.line_grid_div_day
            ) else ContextCompat.getDrawable(
                (context),
                R.drawable.line_grid_div_night
            )

            val verticalDivider: Drawable? = horizontalDivider
            // Gets the same col as the layout manager so the dividers line up with the spans.
            val decor = GridDividerDecoration(
                horizontalDivider,
                verticalDivider, col
            )
            // Added once per holder in init, so recycling does not stack dividers.
            binding.recyclerView.addItemDecoration(decor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
