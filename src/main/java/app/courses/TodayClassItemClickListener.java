/*
 * Behaves the same as TodayClassClickListener. It fetches this position's entry from
 * getTodayTestList() and passes it to onClassClick when it is not null; the index must be in
 * range.
 */
package app.courses;

import android.view.View;

import in.quaralix.prep.data.dto.edge.TodayAllClassModel;

public final class TodayClassItemClickListener implements View.OnClickListener {

    public final LiveClassCalendarAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        TodayAllClassModel todayAllClassModel = this.owner.getTodayTestList().get(this.position);
        if (todayAllClassModel != null) {
            this.owner.onClassClick.invoke(todayAllClassModel);
        }
    }

    public TodayClassItemClickListener(LiveClassCalendarAdapter mAdapter, int mPosition) {
        this.owner = mAdapter;
        this.position = mPosition;
    }
}
