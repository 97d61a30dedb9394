/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), because that library is not served
 * by any registry this build can use. Written from the calls the app makes; only those members.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart with an x axis and left/right y axes. It shows the x range
 * [lowestVisibleX, highestVisibleX]; when setVisibleXRangeMaximum makes that window narrower than
 * the axis, a horizontal drag moves it.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Starts true, whereas MPAndroidChart's BarLineChartBase draws no grid background until asked;
     * the fill colour here matches its default light grey.
     */
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Left end of the visible window, in x units. */
    private float windowStart = Float.NaN;
    private float lastTouchX;
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /** This stand-in has no pinch zoom; the flag is kept for callers that read it. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** At most maxXRange x units are shown at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // MPAndroidChart turns this range into a minimum x scale for its viewport; this stub
        // instead keeps it as the window width, clamps the window and redraws at once.
        this.visibleXRangeMaximum = maxXRange;
        clampWindow();
        invalidate();
    }

    /** The lowest x value drawn now. */
    public float getLowestVisibleX() {
        clampWindow();
        return windowStart;
    }

    /** The highest x value drawn now. */
    public float getHighestVisibleX() {
        clampWindow();
        return Math.min(xAxis.getAxisMaximum(), windowStart + visibleRange());
    }

    @Override
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            calcAxisRanges();
        }
        clampWindow();
        invalidate();
    }

    /** The x range of the data, widened where the subclass's values need room (bars). */
    protected float dataXMin() {
        return data.getXMin();
    }

    protected float dataXMax() {
        return data.getXMax();
    }

    private void calcAxisRanges() {
        xAxis.calculate(dataXMin(), dataXMax());
        // The y range always reaches down to at least 0 and gets a fixed tenth of its span on top
        // only, while MPAndroidChart pads both ends by the axis's spaceTop and spaceBottom
        // percentages.
        float yMin = Math.min(0f, data.getYMin());
        float yMax = data.getYMax();
        float space = (yMax - yMin) * 0.1f;
        axisLeft.calculate(yMin, yMax + space);
        axisRight.calculate(yMin, yMax + space);
    }

    private float visibleRange() {
        return Math.min(visibleXRangeMaximum, xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
    }

    private void clampWindow() {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum() - visibleRange();
        if (Float.isNaN(windowStart) || windowStart < min) {
            windowStart = min;
        }
        if (windowStart > max) {
            windowStart = Math.max(min, max);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || data == null || content.width() <= 0f) {
            return super.onTouchEvent(event);
        }
        // Only a horizontal drag is handled: a tap sets no highlight and lifting the finger leaves
        // no fling, unlike MPAndroidChart, whose touch listener by default highlights the tapped
        // entry and decelerates a drag.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                windowStart -= dx / content.width() * visibleRange();
                clampWindow();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Pixel x of value x. */
    protected float toPixelX(float x) {
        return content.left + (x - windowStart) / visibleRange() * content.width();
    }

    /** Pixel y of value y on the left axis, after the grow-in animation. */
    protected float toPixelY(float y) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return content.bottom - (y * phaseY - min) / (max - min) * content.height();
    }

    @Override
    protected void drawValues(Canvas canvas) {
        clampWindow();
        float labelHeight = sp(xAxis.getTextSize()) + dp(Math.max(0f, xAxis.getYOffset()));
        paint.setTextSize(sp(axisLeft.getTextSize()));
        float leftLabels = axisLeft.isEnabled()
                ? paint.measureText(format(axisLeft, axisLeft.getAxisMaximum())) + dp(axisLeft.getXOffset()) : 0f;
        paint.setTextSize(sp(axisRight.getTextSize()));
        float rightLabels = axisRight.isEnabled()
                ? paint.measureText(format(axisRight, axisRight.getAxisMaximum())) + dp(axisRight.getXOffset()) : 0f;
        boolean top = xAxis.isEnabled() && xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM;
        boolean bottom = xAxis.isEnabled() && xAxis.getPosition() != XAxis.XAxisPosition.TOP;
        content.set(getPaddingLeft() + leftLabels + dp(4f),
                getPaddingTop() + dp(8f) + (top ? labelHeight : 0f),
                getWidth() - getPaddingRight() - rightLabels - dp(4f),
                getHeight() - getPaddingBottom() - legendHeight() - dp(4f) - (bottom ? labelHeight : 0f));
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, top, bottom);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        drawHighlight(canvas);
    }

    private static String format(AxisBase axis, float value) {
        return axis.getValueFormatter().getAxisLabel(value, axis);
    }

    private void applyGridStyle(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(axis.getGridColor());
        float[] dash = axis.getGridDashedLine();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        // Labels sit at five equal steps of the raw range, with no rounding to tidy values,
        // whereas MPAndroidChart's axis renderer rounds its interval from the axis's label count.
        int steps = 5;
        float step = (max - min) / steps;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        for (float v = min; v <= max + step / 1000f; v += step) {
            float y = content.bottom - (v - min) / (max - min) * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                applyGridStyle(axis);
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setPathEffect(null);
            }
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextSize(sp(axis.getTextSize()));
            textPaint.setTypeface(axis.getTypeface());
            textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? content.left - dp(axis.getXOffset()) : content.right + dp(axis.getXOffset());
            canvas.drawText(format(axis, v), x, y + textPaint.getTextSize() / 3f, textPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(Color.GRAY);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean top, boolean bottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        // A label is drawn at every granularity step (1 when granularity is off or not positive)
        // however wide the window is, where MPAndroidChart spreads about labelCount labels and
        // uses granularity only as the smallest interval.
        float step = xAxis.isGranularityEnabled() ? xAxis.getGranularity() : 1f;
        if (step <= 0f) {
            step = 1f;
        }
        float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(sp(xAxis.getTextSize()));
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float first = (float) Math.ceil((windowStart - shift) / step) * step;
        float end = windowStart + visibleRange();
        for (float v = first; v + shift <= end + step / 1000f; v += step) {
            float x = toPixelX(v + shift);
            if (xAxis.isDrawGridLinesEnabled()) {
                applyGridStyle(xAxis);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                paint.setPathEffect(null);
            }
            String label = format(xAxis, v);
            if (bottom) {
                canvas.drawText(label, x, content.bottom + textPaint.getTextSize() + dp(xAxis.getYOffset()), textPaint);
            }
            if (top) {
                canvas.drawText(label, x, content.top - dp(xAxis.getYOffset()), textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(Color.GRAY);
            if (bottom) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
            if (top) {
                canvas.drawLine(content.left, content.top, content.right, content.top, paint);
            }
        }
    }

    /** Draws the values inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the highlight lines (if the subclass does) and the marker at the highlighted entry. */
    protected void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        IDataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        Entry nearest = set.getEntryForIndex(0);
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (Math.abs(e.getX() - highlight.getX()) < Math.abs(nearest.getX() - highlight.getX())) {
                nearest = e;
            }
        }
        float px = toPixelX(nearest.getX());
        float py = toPixelY(nearest.getY());
        drawHighlightLines(canvas, set, px, py);
        if (getMarker() != null && px >= content.left && px <= content.right) {
            getMarker().refreshContent(nearest, highlight);
            getMarker().draw(canvas, px, py);
        }
    }

    /**
     * Draws nothing, and this stub's BarChart does not override it, whereas MPAndroidChart shades
     * the highlighted bar.
     */
    protected void drawHighlightLines(Canvas canvas, IDataSet<? extends Entry> set, float px, float py) {
    }
}
