/*
 * Once the host test module activity has a context, marks it injected and hands it to its
 * generated component through onTestModuleReady, cast to TestModuleCallback. The flag stops
 * repeated calls, and the host must be a TestModuleActivity or the cast throws.
 */
package app.test.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public class TestModuleInjectCallback implements OnContextAvailableListener {

    public final BaseTestModuleActivity host;

    public TestModuleInjectCallback(BaseTestModuleActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        BaseTestModuleActivity host = this.host;
        if (!host.injected){
            // Set before the call, so a re-entrant or later callback does not run it again.
            host.injected = true;
            TestModuleCallback testModuleCallback = (TestModuleCallback) host.generatedComponent();
            testModuleCallback.onTestModuleReady((TestModuleActivity) host);
        }
    }


}
