/*
 * Shared click listener whose onClick does nothing; the single INSTANCE is built in the static
 * initializer.
 */
package app.solution;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

   public static final NoOpClickListener INSTANCE;

   @Override
   public final void onClick(View it) {
   }

   static {
      NoOpClickListener instance = new NoOpClickListener();
      INSTANCE = instance;
   }
}
