/*
 * Limits the height this RelativeLayout is measured at: an offered height above the
 * ca_cell_size_max_image dimension becomes an AT_MOST limit of that size, and one below the 50
 * value becomes an exact minimum, both converted through DimensionUtils.dpToPx.
 */
package in.quaralix.prep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.utils.DimensionUtils;

import in.quaralix.regulatory.R;

public class MinMaxRelativeLayout extends RelativeLayout {

    public MinMaxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxHeight = DimensionUtils.dpToPx(getContext(), getContext().getResources().getDimension(R.dimen.ca_cell_size_max_image));
        int minHeight = DimensionUtils.dpToPx(getContext(), 50f);
        if (height > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else if (height < minHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
