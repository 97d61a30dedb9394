/*
 * Base for the test module screen, bound to DrawerMainBinding and TestModuleViewModel. It owns the
 * Hilt activity component and hooks TestModuleInjectCallback to the context-available event, which
 * hands the activity to the component once. The component manager is created lazily under a lock,
 * and ViewModels are built through Hilt's activity factory.
 */
package app.test.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import app.ui.binding.DrawerMainBinding;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseTestModuleActivity
        extends BaseActivity<DrawerMainBinding, TestModuleViewModel>
        implements GeneratedComponentManager {

    /**
     * volatile pairs with the unlocked null check in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by TestModuleInjectCallback, so the callback only acts once.
     */
    public boolean injected = false;

    public BaseTestModuleActivity() {
        super();
        // Added during construction, so the callback is in place before the context first becomes
        // available.
        addOnContextAvailableListener(new TestModuleInjectCallback(this));

    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null; the second check keeps it to one
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
