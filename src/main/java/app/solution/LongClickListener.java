/*
 * Shared long-click listener that returns true, so every long press is reported as consumed and
 * does nothing else.
 */
package app.solution;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

   public static final LongClickListener INSTANCE;

   @Override
   public final boolean onLongClick(View it) {
      return true;
   }

   static {
      LongClickListener instance = new LongClickListener();
      INSTANCE = instance;
   }
}
