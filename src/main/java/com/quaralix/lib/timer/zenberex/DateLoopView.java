package com.quaralix.lib.timer.zenberex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import zenberex.scroll.DateGestureListener;
import zenberex.scroll.OnItemSelectedListener;
import zenberex.scroll.ScrollHandler;
import zenberex.scroll.SnapTask;

/**
 * A vertical wheel of text items. The middle row is the selection; dragging and flinging scroll
 * the wheel (FlingTask), which then snaps to the nearest row (SnapTask) and tells the listener
 * (SelectionNotifier). With isLoop the items repeat endlessly, otherwise the ends stop the wheel.
 */
public class DateLoopView extends View {
    /** Rows drawn: the selection and this many minus one around it. */
    private static final int VISIBLE_ROWS = 5;

    public final ScrollHandler handler = new ScrollHandler(this);
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;
    public OnItemSelectedListener onItemSelectedListener;
    public List<String> items = new ArrayList<>();
    public boolean isLoop = true;
    public int initPosition = 0;
    public int selectedItem = 0;
    public int totalScrollY = 0;
    public float lineSpacingMultiplier = 2.0f;
    public int maxTextHeight = 1;

    protected final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private float lastY;

    public DateLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.BLACK);
        otherPaint.setColor(Color.GRAY);
        gestureDetector = new GestureDetector(context, new DateGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        setTextSize(16.0f);
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        selectedPaint.setTextSize(px);
        otherPaint.setTextSize(px);
        Rect bounds = new Rect();
        selectedPaint.getTextBounds("0Ay", 0, 3, bounds);
        maxTextHeight = Math.max(1, bounds.height());
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setArrayList(List<String> list) {
        this.items = list == null ? new ArrayList<>() : list;
        invalidate();
    }

    /**
     * Shows the item at position as the selection, without notifying the listener. A wheel that
     * stops at its ends selects its last item for a position past the end.
     */
    public void setInitPosition(int position) {
        this.initPosition = Math.max(0, isLoop || items.isEmpty() ? position : Math.min(position, items.size() - 1));
        this.selectedItem = this.initPosition;
        this.totalScrollY = 0;
        cancelFuture();
        invalidate();
    }

    /** Reapplies isLoop: a wheel that stops at its ends is put back inside them. */
    public void applyLoopMode() {
        if (!isLoop) {
            clampScroll();
        }
        invalidate();
    }

    public final int getSelectedItem() {
        return selectedItem;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Snaps the wheel to the row nearest the middle. */
    public void smoothScroll() {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new SnapTask(this, totalScrollY), 0L, 10L, TimeUnit.MILLISECONDS);
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    private void clampScroll() {
        if (items.isEmpty()) return;
        float h = itemHeight();
        int top = (int) (-initPosition * h);
        int bottom = (int) ((items.size() - 1 - initPosition) * h);
        totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
    }

    private int indexAt(int steps) {
        int size = items.size();
        int index = initPosition + steps;
        if (isLoop) {
            index = ((index % size) + size) % size;
        }
        return index;
    }

    /** Left-aligned wheels override this; the default centres each row. */
    protected float textX(String text, Paint paint) {
        return (getWidth() - paint.measureText(text)) / 2.0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (itemHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) return;
        float h = itemHeight();
        int steps = Math.round(totalScrollY / h);
        float offset = totalScrollY - steps * h;
        int selected = indexAt(steps);
        if (selected >= 0 && selected < items.size()) {
            selectedItem = selected;
        }
        float centreY = getHeight() / 2.0f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = indexAt(steps + row);
            if (index < 0 || index >= items.size()) continue;
            String text = items.get(index);
            Paint paint = row == 0 ? selectedPaint : otherPaint;
            float baseline = centreY + row * h - offset + maxTextHeight / 2.0f;
            canvas.drawText(text, textX(text, paint), baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) clampScroll();
                invalidate();
                break;
            default:
                if (!flung) smoothScroll();
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
