package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws divider lines between the cells of a grid of spanCount columns: horizontalDivider under
 * every row but the last, verticalDivider between the columns of a row. A null drawable draws no
 * line of that kind.
 */
class GridDivider(
    private val horizontalDivider: Drawable?,
    private val verticalDivider: Drawable?,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {
    // A drawable without a size of its own reports -1; it then takes no room.
    private val lineWidth get() = (verticalDivider?.intrinsicWidth ?: 0).coerceAtLeast(0)
    private val lineHeight get() = (horizontalDivider?.intrinsicHeight ?: 0).coerceAtLeast(0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val lastRowStart = count - 1 - (count - 1) % spanCount
        val right = if (position % spanCount != spanCount - 1) lineWidth else 0
        val bottom = if (position < lastRowStart) lineHeight else 0
        outRect.set(0, 0, right, bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val lastRowStart = count - 1 - (count - 1) % spanCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            horizontalDivider?.let { d ->
                if (position < lastRowStart) {
                    val top = child.bottom + params.bottomMargin
                    d.setBounds(child.left, top, child.right + lineWidth, top + lineHeight)
                    d.draw(c)
                }
            }
            verticalDivider?.let { d ->
                if (position % spanCount != spanCount - 1) {
                    val left = child.right + params.rightMargin
                    d.setBounds(left, child.top, left + lineWidth, child.bottom)
                    d.draw(c)
                }
            }
        }
    }
}
