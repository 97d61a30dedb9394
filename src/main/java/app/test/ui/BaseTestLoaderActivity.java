/*
 * Base for the test loader activity. It owns the activity's Hilt component and arranges injection
 * once a context is available. The constructor registers TestLoaderInjectCallback, which reads and
 * sets the injected flag and calls generatedComponent. The component manager is built lazily with
 * double-checked locking, and ViewModels come through Hilt's activity factory.
 */
package app.test.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseTestLoaderActivity<ViewModel extends BaseViewModel>
        extends BaseActivity<ViewBinding, ViewModel>
        implements GeneratedComponentManager {

    /**
     * volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Public because TestLoaderInjectCallback sets it; it keeps injection to one run.
     */
    public boolean injected = false;

    public BaseTestLoaderActivity() {
        super();
        // Registered in the constructor, before onCreate, so injection happens when the context
        // first becomes available.
        addOnContextAvailableListener(new TestLoaderInjectCallback(this));

    }

    @Override
    public final Object generatedComponent() {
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
