/*
 * Lets a ViewPager's swiping be turned off. While enable is false, both touch callbacks return
 * false without calling ViewPager, so drags are neither taken from child views nor used to change
 * pages.
 */
package `in`.quaralix.prep.skholar.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DelayedViewPager : ViewPager {
    constructor(context: Context, attributesSet: AttributeSet) : super(context, attributesSet)

    var enable = true

    init {
        enable = true
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // A null event is refused whether or not the pager is enabled.
        return if (event != null) if (enable) super.onInterceptTouchEvent(event) else false else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null) if (enable) super.onTouchEvent(event) else false else false
    }
}
