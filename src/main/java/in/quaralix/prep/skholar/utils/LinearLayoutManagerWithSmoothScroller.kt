package `in`.quaralix.prep.skholar.utils

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n_2

/**
 * LinearLayoutManager which scrolls to a position through its own [SmoothScroller].
 */
class LinearLayoutManagerWithSmoothScroller : LinearLayoutManager {

    /**
     * The context is not passed to super; only orientation and reverseLayout are.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(orientation, reverseLayout)

    /**
     * Each call builds a new scroller whose a is set to the requested position.
     */
    override fun P0(view: RecyclerView, state: RecyclerView.y_2, position: Int) {
        val smoothScroller = SmoothScroller(view.context)
        smoothScroller.a = position
        Q0(smoothScroller)
    }

    inner class SmoothScroller(context: Context) : n_2(context) {
        /**
         * Delegates to the enclosing manager rather than computing a vector here.
         */
        override fun a(position: Int): PointF? {
            return this@LinearLayoutManagerWithSmoothScroller.a(position)
        }

        override fun l(): Int {
            return -1
        }
    }
}
