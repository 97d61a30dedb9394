package dialogs

import android.view.View
import app.ui.RecyclerItemTouchListener
import app.ui.list.SpeedAdapter

/**
 * A tap on a speed row marks it chosen: selectedIndex[0] is shared with SpeedOkListener, and the
 * adapter moves its check to the row. Nothing is applied until OK.
 */
class SpeedChangeListener(
    private val selectedIndex: IntArray,
    private val adapter: SpeedAdapter
) : RecyclerItemTouchListener.ItemClickListener {

    override fun onItemClick(view: View, i: Int) {
        selectedIndex[0] = i
        adapter.selectedIndex = i
        adapter.notifyDataSetChanged()
    }

    override fun onItemLongClick(view: View, i: Int) {}
}
