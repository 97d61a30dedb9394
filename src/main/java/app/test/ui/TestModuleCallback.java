/*
 * Single-method callback interface handed a TestModuleActivity through onTestModuleReady.
 */
package app.test.ui;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public interface TestModuleCallback {

	void onTestModuleReady(TestModuleActivity activity);

}
