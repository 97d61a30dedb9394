package app.mock.loader;

import in.quaralix.prep.ui.component.mock.MockTestSectionListActivity;

/*
 * Injects the dependencies of MockTestSectionListActivity.
 */
public interface MockTestSectionListActivityInjection {
  /**
   * Called by MockTestSectionContextListener on the object the activity's generatedComponent() returns.
   */
  public void injectMockTestSectionListActivity(MockTestSectionListActivity activity);
}
