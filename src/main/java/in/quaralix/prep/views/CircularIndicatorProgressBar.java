/*
 * Draws a percentage ring whose geometry is recomputed on every onDraw from the view size, padding
 * and stroke width. Each setter stores a value and calls invalidate, so the next draw uses it. A
 * square drawing area is centred in the padded content box, and the base ring, progress arc and
 * optional end dot all share its bounds.
 */
package in.quaralix.prep.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage (0-100): a base ring, a progress arc from the top going clockwise,
 * and, when the indicator is enabled, a dot at the end of the arc.
 */
public class CircularIndicatorProgressBar extends View {
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int progress;
    /**
     * Default thickness of 10 pixels until setProgressWidth changes it.
     */
    private int progressWidth = 10;
    private boolean indicatorEnabled;

    public CircularIndicatorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setStyle(Paint.Style.FILL);
        // Defaults to a blue arc on a light gray ring.
        setColors(Color.BLUE, Color.LTGRAY);
    }

    /** Sets the arc (and indicator) colour and the base ring colour. */
    public void setColors(int progressColor, int baseColor) {
        progressPaint.setColor(progressColor);
        indicatorPaint.setColor(progressColor);
        basePaint.setColor(baseColor);
        invalidate();
    }

    /**
     * Same as setColors.
     */
    public void setProgressColors(int progressColor, int baseColor) {
        setColors(progressColor, baseColor);
    }

    /** Ring thickness in pixels. */
    public void setProgressWidth(int width) {
        progressWidth = width;
        invalidate();
    }

    /** Clamped to 0-100. */
    public void setProgress(int value) {
        // Values outside the range are clamped, e.g. 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public boolean getIndicatorEnabled() {
        return indicatorEnabled;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setShowIndicator(boolean show) {
        setIndicatorEnabled(show);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = progressWidth;
        basePaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        // The indicator dot is wider than the ring, so the ring is inset by the dot's radius.
        float inset = indicatorEnabled ? stroke : stroke / 2f;
        // The smaller side keeps the ring round, e.g. a 200 by 120 content box gives a 120 square
        // centred horizontally.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when the insets leave no room, as on a zero-size view.
        if (size <= 2 * inset) return;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(arcBounds, basePaint);
        // e.g. progress 25 sweeps 90 degrees, ending at the right-hand side of the ring.
        float sweep = 360f * progress / 100f;
        // -90 degrees starts the arc at the top, and a positive sweep runs clockwise.
        canvas.drawArc(arcBounds, -90f, sweep, false, progressPaint);
        if (indicatorEnabled) {
            // Shifts the sweep into canvas angles, where 0 points right and angles grow clockwise:
            // progress 25 gives 0 radians, so the dot sits at centerX + r.
            double angle = Math.toRadians(sweep - 90f);
            float r = arcBounds.width() / 2f;
            // The dot's radius equals the stroke, so its diameter is twice the ring's width.
            canvas.drawCircle(arcBounds.centerX() + (float) (r * Math.cos(angle)),
                    arcBounds.centerY() + (float) (r * Math.sin(angle)), stroke, indicatorPaint);
        }
    }
}
