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
import app.ui.binding.GridModel
import `in`.quaralix.regulatory.R

/**
 * ViewHolder to display a row of recycler view as grid in the parent recycler view.
 * binding - layout to load in the parent recycler view
 * context - context required to set up the child recycler view
 */
class GridViewHolder(val binding: GridModel, context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Lays out the child recycler view as a two-column grid with dividers.
     */
    init {
        // Any setup failure is printed and swallowed, which can leave the child list partly
        // configured.
        try {
            // Two vertical columns; the divider decoration below must be given the same span
            // count, 2.
            binding.recyclerView.setLayoutManager(
                GridLayoutManager(
                    context,
                    2,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            binding.recyclerView.setItemAnimator(DefaultItemAnimator())
            // Lets the child list skip relayout when adapter changes don't alter its own size.
            binding.recyclerView.setHasFixedSize(true)

            // The divider choice reads the "nightmode" flag; a missing key reads as false.
            val spf: SharedPreferences =
                context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            val et: Editor = spf.edit()

            // Setting the divider; the same drawable is used in both directions
            val horizontalDivider: Drawable?
            horizontalDivider = if (!spf.getBoolean("nightmode", false)) ContextCompat.getDrawable(
                context,
                R.drawable.line_grid_div_day
            ) else ContextCompat.getDrawable(
                context,
                R.drawable.line_grid_div_night
            )

            val verticalDivider: Drawable? = horizontalDivider
            val decor = GridDividerDecoration(
                horizontalDivider,
                verticalDivider, 2
            )
            // Added once per holder in init, so rebinding a recycled holder does not stack more
            // dividers.
            binding.recyclerView.addItemDecoration(decor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
