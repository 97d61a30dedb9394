/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks. Intercepted events pass
 * through a GestureDetector whose GestureListener reports long presses back through this
 * listener's clickListener. Events are inspected but never consumed.
 */
package app.quiz3

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(mContext: Context, view: RecyclerView, clickListener: RecyclerClickListener?) : RecyclerView.OnItemTouchListener {

    val gestureDetector: GestureDetector
    val clickListener: RecyclerClickListener?

    interface RecyclerClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    init {
        this.clickListener = clickListener
        this.gestureDetector = GestureDetector(mContext, GestureListener(view, this@RecyclerTouchListener))
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val childView = rv.findChildViewUnder(e.x, e.y)
        // The detector sees only events over a child and only when a listener is set, so with no
        // listener no long press is detected either. Because onSingleTapUp returns true, the
        // detector reports a completed tap here.
        if (childView != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(childView)
            if (position == -1) {
                return false
            }
            clickListener.onItemClick(childView, position)
        }
        // Returning false lets the RecyclerView keep scrolling and its children keep receiving
        // events.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, motionEvent: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    class GestureListener(private val recyclerView: RecyclerView, private val touchListener: RecyclerTouchListener) : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child != null) {
                val listener = touchListener.clickListener
                if (listener != null) {
                    listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child))
                }
            }
        }
    }
}
