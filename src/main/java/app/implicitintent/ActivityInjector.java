/*
 * Declares the injection entry point that the activity's generated component implements, so an
 * ImplicitIntentHandlerActivity can be injected.
 */
package app.implicitintent;

import in.quaralix.prep.ui.component.implicitintent.ImplicitIntentHandlerActivity;

public interface ActivityInjector {
  void injectActivity(ImplicitIntentHandlerActivity activity);
}
