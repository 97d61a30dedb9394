package com.quaralix.lib.timer.zenberex;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A DateLoopView whose rows start at the left edge (used for month names).
 */
public class DateLoopViewLeft extends DateLoopView {

    public DateLoopViewLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float textX(String text, Paint paint) {
        return getPaddingLeft();
    }
}
