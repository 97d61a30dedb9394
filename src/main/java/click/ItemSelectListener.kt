package click

import android.view.View

/** A tap on the highlighted date cell: reports it again, so the screen re-snaps to that date. */
class ItemSelectListener(private val adapter: CalendarAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onIndex(position)
    }
}
