/*
 * RecyclerView decoration that gives every item the same inset on all sides and draws the theme's
 * list divider over the items twice: as a strip along each item's bottom and as a strip along its
 * right side. The inset comes from the card_insets dimension and pushes both strips out beyond the
 * item's margins.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.regulatory.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Attribute set for obtainStyledAttributes; index 0 in the result is listDivider.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;
    public int inset;

    public ListDividerDecoration(Context context) {
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The TypedArray is recycled once the drawable has been read, as the API requires.
        styledAttributes.recycle();
        inset = context.getResources().getDimensionPixelSize(R.dimen.card_insets);
    }

    /**
     * onDrawOver paints after the items, so the strips appear on top of them.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int i;
        if (parent.getChildCount() != 0) {
            int childCount = parent.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View child = parent.getChildAt(i2);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: with inset 8, zero margins and a child spanning x 100 to 300 with
                // bottom 400, the strip runs from x 92 to 308 and starts at y 408.
                int left = (child.getLeft() - params.leftMargin) - inset;
                int right = child.getRight() + params.rightMargin + inset;
                int top = child.getBottom() + params.bottomMargin + inset;
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
        int childCount2 = parent.getChildCount();
        for (i = 0; i < childCount2; i++) {
            View child2 = parent.getChildAt(i);
            RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) child2.getLayoutParams();
            // Vertical strip to the right of the child: as wide as the divider, and covering the
            // child's height plus its margins and the inset above and below.
            int left2 = child2.getRight() + params2.rightMargin + inset;
            int right2 = divider.getIntrinsicWidth() + left2;
            int top2 = (child2.getTop() - params2.topMargin) - inset;
            int bottom = child2.getBottom() + params2.bottomMargin + inset;
            divider.setBounds(left2, top2, right2, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Equal space on every side leaves room for both strips.
        outRect.set(inset, inset, inset, inset);
    }
}
