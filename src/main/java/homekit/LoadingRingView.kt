/*
 * Draws a full ring in one color and a quarter arc in another, turned by a ValueAnimator; callers
 * set the two colors, then call startAnim and later stopAnim.
 */
package homekit

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/** The home screen's first-load spinner: an arc turning over a full ring. */
class LoadingRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * The stroke width of 8 matches the 8 subtracted from size in onDraw, so change both together.
     */
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    /**
     * Reused by every onDraw, so drawing allocates nothing.
     */
    private val bounds = RectF()
    private var angle = 0f
    private var animator: ValueAnimator? = null

    fun setViewColor(color: Int) {
        arcPaint.color = color
        invalidate()
    }

    fun setShadowColor(color: Int) {
        ringPaint.color = color
        invalidate()
    }

    /** One turn every [duration] ms until stopAnim. */
    fun startAnim(duration: Int) {
        // Cancels any running animator first, so repeated calls never leave two animators driving
        // angle.
        stopAnim()
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            this.duration = duration.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { angle = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stopAnim() {
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        // A 100×60 view gives size 52 and bounds 24,4 to 76,56, so the outer half of the stroke
        // reaches each edge exactly.
        val size = Math.min(width, height).toFloat() - 8f
        if (size <= 0f) return
        bounds.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        canvas.drawArc(bounds, 0f, 360f, false, ringPaint)
        // A 90° sweep starting at angle, measured clockwise from the 3 o'clock direction.
        canvas.drawArc(bounds, angle, 90f, false, arcPaint)
    }
}
