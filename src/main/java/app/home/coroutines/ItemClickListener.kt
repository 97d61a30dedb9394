/*
 * Handles taps on the home tab strip. A tap moves the view pager to the tapped position and marks
 * that tab as selected in the tab adapter.
 */
package app.home.coroutines

import android.view.View
import app.ui.RecyclerItemTouchListener
import `in`.quaralix.prep.ui.component.home.HomeActivity

class ItemClickListener(val homeActivity: HomeActivity):
        RecyclerItemTouchListener.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // Passing false jumps to the page without a smooth scroll.
        HomeActivity.getBinding(homeActivity).internetLayout.viewpager.setCurrentItem(position, false)
        // When tabAdapter is null only the pager moves; otherwise the whole list is redrawn to
        // show the new selection.
        homeActivity.tabAdapter?.let { adapter ->
            adapter.setSelectedPosition(position)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Long presses are accepted but do nothing.
     */
    override fun onItemLongClick(view: View, position: Int) {

    }
}
