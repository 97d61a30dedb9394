/*
 * Reports the class at this position in the adapter's today list to the onClassClick callback. A
 * null entry is skipped, and the position must be within the list or get throws.
 */
package app.courses;

import android.view.View;

import in.quaralix.prep.data.dto.edge.TodayAllClassModel;

public final class TodayClassClickListener implements View.OnClickListener {

    public final LiveClassCalendarAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        TodayAllClassModel todayAllClassModel = this.owner.getTodayTestList().get(this.position);
        if (todayAllClassModel != null) {
            this.owner.onClassClick.invoke(todayAllClassModel);
        }
    }

    public TodayClassClickListener(LiveClassCalendarAdapter mAdapter, int mPosition) {
        this.owner = mAdapter;
        this.position = mPosition;
    }
}
