/*
 * RecyclerView decoration for a grid with spanCount columns: getItemOffsets leaves room for the
 * dividers, and onDraw paints them. horizontalDivider sets the left gap and is drawn as
 * full-height strips to the right of the first spanCount children. verticalDivider sets the top
 * gap and is drawn as full-width strips under each row except the last. Both methods treat
 * positions as filling rows left to right, spanCount per row.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    public Drawable horizontalDivider;
    public Drawable verticalDivider;
    /**
     * Columns per row. It must be positive, because both methods take a remainder or divide by it.
     */
    public int spanCount;

    public GridDividerDecoration(Drawable horizontalDivider, Drawable verticalDivider, int spanCount) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        int position = layoutParams.getViewLayoutPosition();
        // Offsets are reset first because the Rect is reused across items.
        outRect.set(0, 0, 0, 0);

        // Positions that are a multiple of spanCount (0, 3, 6 with three columns) start a row and
        // get no left gap.
        boolean isLastColumn = parent.getChildAdapterPosition(view) % this.spanCount == 0;
        if (!isLastColumn) {
            outRect.left = this.horizontalDivider.getIntrinsicWidth();
        }

        // Positions below spanCount form the first row and get no top gap.
        boolean isLastRow = parent.getChildAdapterPosition(view) < this.spanCount;
        if (!isLastRow) {
            outRect.top = this.verticalDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        try {
            // Vertical dividers to the right of each column
            final int topY = parent.getPaddingTop();
            final int bottomY = parent.getHeight() - parent.getPaddingBottom();

            // Only the first spanCount attached children are used, and each strip spans the
            // parent's padded height. If fewer children are attached, getChildAt returns null; the
            // resulting exception is caught, and the remaining strips are skipped.
            for (int i = 0; i < this.spanCount; i++) {
                View viewAtColumn = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewAtColumn.getLayoutParams();
                final int leftX = viewAtColumn.getRight() + params.rightMargin;
                final int rightX = leftX + this.horizontalDivider.getIntrinsicWidth();
                this.horizontalDivider.setBounds(leftX, topY, rightX, bottomY);
                this.horizontalDivider.draw(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Horizontal dividers below each row except the last
        final int leftX = parent.getPaddingLeft();
        final int rightX = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        int rem = childCount % this.spanCount;
        // This is the row count minus one, with a partial row counted as a row. Example: 7
        // children in 3 columns make 2 full rows plus one item, so 2 strips; 6 children make 2
        // rows, so 1 strip.
        childCount = childCount / this.spanCount - (rem == 0 ? 1 : 0);

        for (int i = 0; i < childCount; i++) {
            // The first child of each row supplies the strip's top edge, just below its bottom
            // margin.
            View viewAtColumn = parent.getChildAt(i * this.spanCount);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewAtColumn.getLayoutParams();
            final int topY = viewAtColumn.getBottom() + params.bottomMargin;
            final int bottomY = topY + this.verticalDivider.getIntrinsicHeight();
            this.verticalDivider.setBounds(leftX, topY, rightX, bottomY);
            verticalDivider.draw(c);
        }

    }
}
