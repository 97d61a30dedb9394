/*
 * Toggles an FAQ row between expanded and collapsed by changing its content visibility, arrow
 * rotation and title line limit. Expanded rows are recorded in the adapter's expandedPositions
 * list, whose contents decide the direction of the next click on this row.
 */
package app.courses;

import android.text.TextUtils;
import android.view.View;

import in.quaralix.prep.data.eventbus.ScrollParentView;

import java.util.List;

import viewholders.BindingHolderD;

public final class ExpandToggleClickListener implements View.OnClickListener {

    public final FaqAdapter owner;

    public final int position;

    public final BindingHolderD holder;

    // Expands or collapses the item and remembers its expanded state.
    @Override
    public final void onClick(View view) {
        // Expanded state is kept as strings, for example position 3 as "3". The check uses the
        // bound position, but the entry added or removed comes from holder.getAdapterPosition().
        if (!this.owner.expandedPositions.contains("" + this.position)) {
            FaqAdapter faqAdapter = this.owner;
            List<String> list = faqAdapter.expandedPositions;
            list.add("" + this.holder.getAdapterPosition());
            this.holder.binding.contentContainer.setVisibility(View.VISIBLE);
            // The callback receives owvOverview's height from the last layout pass. A visibility
            // change takes effect only at the next layout, so that height is measured before the
            // change.
            this.owner.onScrollParent.invoke(new ScrollParentView(this.holder.binding.owvOverview.getHeight()));
            this.holder.binding.arrowIcon.setRotation(180.0f);
            // Removing the ellipsis and lifting the line limit shows the whole title. The collapse
            // branch restores a two-line limit with an ending ellipsis.
            this.holder.binding.titleText.setEllipsize(null);
            this.holder.binding.titleText.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        FaqAdapter faqAdapter2 = this.owner;
        List<String> list2 = faqAdapter2.expandedPositions;
        list2.remove("" + this.holder.getAdapterPosition());
        this.holder.binding.contentContainer.setVisibility(View.GONE);
        // A rotation of 360 degrees renders the same as 0, so the arrow returns to its resting
        // direction.
        this.holder.binding.arrowIcon.setRotation(360.0f);
        this.holder.binding.titleText.setEllipsize(TextUtils.TruncateAt.END);
        this.holder.binding.titleText.setMaxLines(2);
    }

    public ExpandToggleClickListener(FaqAdapter mAdapter, int mPosition, BindingHolderD faqViewHolder) {
        this.owner = mAdapter;
        this.position = mPosition;
        this.holder = faqViewHolder;
    }
}
