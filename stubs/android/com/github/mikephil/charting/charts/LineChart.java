/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), because that library is not served
 * by any registry this build can use. Written from the calls the app makes; only those members.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each set as a polyline through its entries in list order, with optional fill and dots. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
                } else {
                    line.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                float firstX = toPixelX(set.getEntryForIndex(0).getX());
                float lastX = toPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX());
                Path fill = new Path(line);
                fill.lineTo(lastX, content.bottom);
                fill.lineTo(firstX, content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setPathEffect(null);
                    paint.setColor(set.getColor());
                    // Fill alpha is fixed at 85 here, and the fill takes the line colour;
                    // MPAndroidChart uses the data set's own fill colour and fill alpha.
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                    paint.setAlpha(255);
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            float[] dash = set.getDashedLine();
            paint.setPathEffect(set.isDashedLineEnabled() ? new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]) : null);
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    canvas.drawCircle(x, y, dp(4f), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(x, y, dp(2f), paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(sp(set.getValueTextSize()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // This stub formats value labels with the left axis formatter, whereas
                    // MPAndroidChart uses the data set's value formatter.
                    canvas.drawText(getAxisLeft().getValueFormatter().getFormattedValue(e.getY()), x, y - dp(6f), textPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlightLines(Canvas canvas, IDataSet<? extends Entry> set, float px, float py) {
        if (!(set instanceof ILineDataSet)) {
            return;
        }
        ILineDataSet line = (ILineDataSet) set;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setPathEffect(null);
        // Highlight lines here are always light grey and 1dp wide; MPAndroidChart takes the colour
        // and width from the data set's highlight settings.
        paint.setColor(0xFFBBBBBB);
        if (line.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(px, content.top, px, content.bottom, paint);
        }
        if (line.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, py, content.right, py, paint);
        }
    }
}
