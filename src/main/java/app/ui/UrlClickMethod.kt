package app.ui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that hands a tapped link's URL to onLinkClick instead of opening it with the
 * default handler. Touches outside links keep LinkMovementMethod's behaviour.
 */
abstract class UrlClickMethod : LinkMovementMethod() {

    abstract fun onLinkClick(webLink: String?)

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val links = buffer.getSpans(offset, offset, URLSpan::class.java)
                if (links.isNotEmpty()) {
                    onLinkClick(links[0].url)
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
