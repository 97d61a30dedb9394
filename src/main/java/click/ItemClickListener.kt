package click

import android.view.View

/** A tap on a date cell of the strip: reports the cell's position to the adapter's listener. */
class ItemClickListener(private val adapter: CalendarAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onIndex(position)
    }
}
