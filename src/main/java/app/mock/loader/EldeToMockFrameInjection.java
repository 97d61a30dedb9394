package app.mock.loader;

import in.quaralix.prep.ui.component.mock.EldeToMockFrameActivity;

/*
 * Injects the dependencies of EldeToMockFrameActivity.
 */
public interface EldeToMockFrameInjection {
  /**
   * Called by EldeToMockFrameContextListener on the object the activity's generatedComponent() returns.
   */
  public void injectEldeToMockFrameActivity(EldeToMockFrameActivity activity);
}
