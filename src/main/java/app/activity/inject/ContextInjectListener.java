/*
 * Runs injection once, when the activity's context becomes available: the activity's shared
 * injected flag guards against repeats, and its generated component is cast to ActivityInjector.
 */
package app.activity.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.splash.SplashScreenHandlerActivity;

public class ContextInjectListener implements OnContextAvailableListener {
  public final HiltActivity activity;
  public ContextInjectListener(HiltActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated context callback cannot inject twice; the
    // cast assumes the activity is a SplashScreenHandlerActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((ActivityInjector) activity.generatedComponent()).inject((SplashScreenHandlerActivity) activity);
    }
  }
}
