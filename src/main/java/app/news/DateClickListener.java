/*
 * Click handler for one date cell: it tells its DateAdapter which position was tapped, then passes
 * that position and the captured date to the adapter's listener with a true flag.
 */
package app.news;

import android.view.View;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateClickListener implements View.OnClickListener {
    public final DateAdapter fragment;
    public final Date date;
    public final int position;

    public DateClickListener(DateAdapter fragment, int position, Date date) {
        this.fragment = fragment;
        this.position = position;
        this.date = date;
    }

    @Override
    public final void onClick(View view) {
        DateAdapter adapter = this.fragment;
        int position = this.position;
        Date date = this.date;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(date, "$date");
        // The tapped position is set before schedule runs, so the adapter already holds it during
        // that call.
        adapter.setLastTappedPosition(position);
        adapter.listener.schedule(position, date, true);
    }
}
