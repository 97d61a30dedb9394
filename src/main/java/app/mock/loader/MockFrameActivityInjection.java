package app.mock.loader;

import in.quaralix.prep.ui.component.mock.MockFrameActivity;

/*
 * Injects the dependencies of MockFrameActivity.
 */
public interface MockFrameActivityInjection {
  /**
   * Called by MockFrameContextListener on the object the activity's generatedComponent() returns.
   */
  public void injectMockFrameActivity(MockFrameActivity activity);
}
