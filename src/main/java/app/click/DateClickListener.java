/*
 * Handles a tap on a date cell: it records the tapped position as the adapter's scroll position,
 * then passes the position, the date and true to the adapter's onDateClick callback.
 */
package app.click;

import android.view.View;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateClickListener implements View.OnClickListener {
   public final DateAdapter owner;
   public final int position;
   public final Date date;

   public DateClickListener(DateAdapter owner, int position, Date date) {
      this.owner = owner;
      this.position = position;
      this.date = date;
   }

   @Override
   public void onClick(final View it) {
      DateAdapter adapter = owner;
      int clickedPosition = position;
      Date date = this.date;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(date, "$date");
      // Set before the callback runs, so the callback already sees the new position.
      adapter.scrollPosition = clickedPosition;
      adapter.onDateClick.invoke(clickedPosition, date, Boolean.TRUE);
   }

}
