/*
 * Lets a generated component inject dependencies into a TestLoaderActivity.
 */
package app.test.ui;

import in.quaralix.prep.ui.component.testsection.test.TestLoaderActivity;

public interface TestLoaderInjector {
    void inject(TestLoaderActivity activity);
}
