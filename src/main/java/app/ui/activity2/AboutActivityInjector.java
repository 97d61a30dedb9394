/*
 * Declares the component call that injects members into an AboutActivity.
 */
package app.ui.activity2;

import in.quaralix.prep.ui.component.about.AboutActivity;

public interface AboutActivityInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
