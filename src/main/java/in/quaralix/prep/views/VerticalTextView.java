/*
 * Text view drawn rotated a quarter turn counterclockwise so it reads bottom to top, with width
 * and height swapped during measurement to match.
 */
package in.quaralix.prep.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measures with the specs exchanged, then swaps the result: text needing 100 x 20 px
		// reports 20 x 100.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		canvas.translate(0, getHeight());
		canvas.rotate(-90);
		canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
		getLayout().draw(canvas);
	}
}
