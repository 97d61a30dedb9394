/*
 * Shared stateless dialog dismiss listener that does nothing; callers reuse the single INSTANCE
 * created in the static initializer.
 */
package app.solution;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

   public static final DismissListener INSTANCE;

   @Override
   public final void onDismiss(DialogInterface dialog) {
   }

   static {
      DismissListener instance = new DismissListener();
      INSTANCE = instance;
   }
}
