/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), because that library is not served
 * by any registry this build can use. Written from the calls the app makes; only those members.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A view that holds chart data and draws it. Subclasses draw the values; this class keeps the
 * data, description, legend, highlight, marker and the grow-in animation, and draws the
 * "no data" text, the description and the legend.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    protected Highlight highlight;
    /** 0..1 share of every value's height drawn; animateY moves it from 0 to 1. */
    protected float phaseY = 1f;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return data;
    }

    /** Shows new data; a highlight of the old data is dropped. */
    public void setData(T data) {
        this.data = data;
        this.highlight = null;
        notifyDataSetChanged();
    }

    /** Recomputes ranges from the data; call after changing the data. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    /** Null shows no description. */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /**
     * Highlights the value at h (null clears it). This stand-in registers no value-selected
     * listener, so callListener has nothing to call.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        this.highlight = h;
        invalidate();
    }

    /** Grows the values from the x axis to their height over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Height in pixels the legend takes under the chart, 0 when it is off. */
    protected float legendHeight() {
        if (!legend.isEnabled() || data == null || data.getDataSetCount() == 0) {
            return 0f;
        }
        return sp(legend.getTextSize()) + dp(8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(sp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawValues(canvas);
        drawLegend(canvas);
        if (description != null && description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(sp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                    getHeight() - dp(description.getYOffset()) - legendHeight(), textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        float height = legendHeight();
        if (height == 0f) {
            return;
        }
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(sp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(legend.getTypeface());
        float size = sp(legend.getTextSize());
        float x = dp(legend.getXOffset());
        float bottom = getHeight() - dp(4f);
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            box.setColor(set.getColor());
            canvas.drawRect(x, bottom - size, x + size, bottom, box);
            x += size + dp(4f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, bottom, textPaint);
            x += textPaint.measureText(label) + dp(12f);
        }
    }

    /** Draws axes and values; data is present and not empty. */
    protected abstract void drawValues(Canvas canvas);
}
