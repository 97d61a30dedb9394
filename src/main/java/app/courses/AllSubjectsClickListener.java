/*
 * Reports a click on the "All Subjects" entry to the owning adapter's onItemClick callback. The
 * event is a LiveDetailSelectedCategory holding that fixed label and this item's position.
 */
package app.courses;

import android.view.View;

import in.quaralix.prep.data.eventbus.LiveDetailSelectedCategory;

public final class AllSubjectsClickListener implements View.OnClickListener {

    public final LiveCourseOverviewAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        this.owner.onItemClick.invoke(new LiveDetailSelectedCategory("All Subjects", this.position));
    }

    public AllSubjectsClickListener(LiveCourseOverviewAdapter mAdapter, int mPosition) {
        this.owner = mAdapter;
        this.position = mPosition;
    }
}
