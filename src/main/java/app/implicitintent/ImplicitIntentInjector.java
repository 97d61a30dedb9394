/*
 * Listener that triggers Hilt member injection of the activity it was built with, going through
 * the activity's generated component cast to ActivityInjector.
 */
package app.implicitintent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.implicitintent.ImplicitIntentHandlerActivity;

public class ImplicitIntentInjector implements OnContextAvailableListener {

  public final BaseInjectableActivity activity;

  public ImplicitIntentInjector(BaseInjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Injects the activity once, when its context first becomes available.
    if (!activity.injected) {
      // The flag is set before injecting, so later callbacks do not retry even if injectActivity
      // throws. The cast fails with ClassCastException for any other BaseInjectableActivity
      // subclass.
      activity.injected = true;
      ((ActivityInjector) activity.generatedComponent())
              .injectActivity((ImplicitIntentHandlerActivity) activity);
    }
  }
}
