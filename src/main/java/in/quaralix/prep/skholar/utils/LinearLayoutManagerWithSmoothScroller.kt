package `in`.quaralix.prep.skholar.utils

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * LinearLayoutManager which scrolls to a position through its own [SmoothScroller].
 */
class LinearLayoutManagerWithSmoothScroller : LinearLayoutManager {

    /**
     * LinearLayoutManager keeps no reference to the context; only orientation and reverseLayout are used.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    /**
     * Each call builds a new scroller whose target is set to the requested position.
     */
    override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = SmoothScroller(view.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    inner class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Delegates to the enclosing manager rather than computing a vector here.
         */
        override fun computeScrollVectorForPosition(position: Int): PointF? {
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(position)
        }

        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }
}
