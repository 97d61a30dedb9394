/*
 * Text span that draws and measures with a stored Typeface. The family name goes only to the
 * superclass, while both overrides apply the stored Typeface, so measured widths match the drawn
 * text.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class StyledTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public StyledTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    // Sets the typeface, faking bold or italic where the old style had it but the new typeface lacks it
    public static void applyTypeface(android.graphics.Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        // Keeps the style bits the old typeface had and the new one lacks, where bit 1 is bold and
        // bit 2 is italic. For example, old bold italic (3) with new italic (2) gives 3 & ~2 = 1,
        // so only bold is faked. A null old typeface counts as plain and fakes nothing.
        int style = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & (~typeface.getStyle());
        if ((style & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }
}
