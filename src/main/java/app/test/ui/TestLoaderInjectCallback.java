/*
 * Runs once the host activity has a context and injects it through its generated component, cast
 * to TestLoaderInjector. The host's injected flag is set first, so later callbacks do nothing. The
 * host must be a TestLoaderActivity, or the cast throws.
 */
package app.test.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import in.quaralix.prep.ui.component.testsection.test.TestLoaderActivity;

public class TestLoaderInjectCallback implements OnContextAvailableListener {

    public final BaseTestLoaderActivity host;

    public TestLoaderInjectCallback(BaseTestLoaderActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        if (!host.injected){
            host.injected = true;
            TestLoaderInjector testLoaderInjector = (TestLoaderInjector) host.generatedComponent();
            testLoaderInjector.inject((TestLoaderActivity) host);
        }
    }


}
