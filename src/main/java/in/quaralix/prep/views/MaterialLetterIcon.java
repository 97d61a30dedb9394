/*
 * Draws a circle sized to the view's smaller side and, when a letter is set, centres that letter
 * in it. The letter's text size equals the circle's radius.
 */
package in.quaralix.prep.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle showing the first letter of a name, used where a user has no picture.
 */
public class MaterialLetterIcon extends View {
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect letterBounds = new Rect();
    /**
     * Empty by default, so only the circle is drawn until setLetter is called.
     */
    private String letter = "";

    public MaterialLetterIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapePaint.setColor(Color.GRAY);
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShapeColor(int color) {
        shapePaint.setColor(color);
        invalidate();
    }

    /**
     * Shows the first character of the text, upper-cased; a null or blank text shows none.
     */
    public void setLetter(String text) {
        String trimmed = text == null ? "" : text.trim();
        // Leading spaces are dropped first, e.g. "  maths" shows "M".
        letter = trimmed.isEmpty() ? "" : trimmed.substring(0, 1).toUpperCase();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(cx, cy, radius, shapePaint);
        if (!letter.isEmpty()) {
            // The text size is set on every draw, so the letter follows size changes.
            letterPaint.setTextSize(radius);
            letterPaint.getTextBounds(letter, 0, letter.length(), letterBounds);
            // Offsetting the baseline by the glyph bounds' centre puts the letter's visible middle
            // at cy, not its baseline.
            canvas.drawText(letter, cx, cy - letterBounds.exactCenterY(), letterPaint);
        }
    }
}
