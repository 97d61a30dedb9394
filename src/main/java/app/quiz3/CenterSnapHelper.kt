/*
 * Snaps a RecyclerView so the chosen item's leading edge meets the start padding instead of being
 * centered. For a LinearLayoutManager, findSnapView keeps the first visible item while at least
 * half of it shows, otherwise takes the next position. It returns no view once the last item is
 * fully visible. Other layout managers fall back to LinearSnapHelper. calculateDistanceToFinalSnap
 * then gives the scroll offset for that view on each axis the manager can scroll.
 */
package app.quiz3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager

class CenterSnapHelper : LinearSnapHelper() {
    @Throws(IllegalStateException::class)
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            Rect()
            // A decorated left of 40 with margin 8 and padding 16 scrolls by 16; a negative result
            // scrolls backwards.
            out[0] = layoutManager.getDecoratedLeft(targetView) - (targetView.layoutParams as RecyclerView.LayoutParams).leftMargin - layoutManager.getPaddingLeft()
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            Rect()
            out[1] = layoutManager.getDecoratedTop(targetView) - (targetView.layoutParams as RecyclerView.LayoutParams).topMargin - layoutManager.getPaddingTop()
        } else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: LayoutManager?): View? {

        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                findCenterView(layoutManager, OrientationHelper.createHorizontalHelper(layoutManager))
            } else {
                findCenterView(layoutManager, OrientationHelper.createVerticalHelper(layoutManager))
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }

    /**
     * Returns null when nothing is visible or the last item is fully in view, so snapping stops at
     * the end of the list.
     */
    fun findCenterView(layoutManager: LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager is LinearLayoutManager) {
            var result: View? = null
            val first = layoutManager.findFirstVisibleItemPosition()
            val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
            if (first != RecyclerView.NO_POSITION && !isLastItem) {
                // For a 200 px item, an end edge at 120 keeps it; an end edge at 80 moves to
                // position first + 1.
                val current = layoutManager.findViewByPosition(first)
                // Snap to the first visible item while at least half of it is still shown, else to the next one
                if (helper.getDecoratedEnd(current) >= helper.getDecoratedMeasurement(current) / 2 && helper.getDecoratedEnd(current) > 0) {
                    result = current
                } else {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1) result = layoutManager.findViewByPosition(first + 1)
                }
            }
            return result
        } else {
            return super.findSnapView(layoutManager)
        }
    }

}
