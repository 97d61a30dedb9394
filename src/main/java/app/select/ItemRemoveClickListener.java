/*
 * Click listener that passes the position fixed at construction to the DateAdapter listener's
 * onIndex, after checking the adapter is not null; a row bound to a new position needs a new
 * listener.
 */
package app.select;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRemoveClickListener implements View.OnClickListener {
   public final DateAdapter owner;
   public final int position;

   public ItemRemoveClickListener(DateAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public void onClick(final View it) {
    DateAdapter adapter = owner;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    adapter.listener.onIndex(
            position
    );
   }
}
