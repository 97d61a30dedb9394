/*
 * Base activity that lazily builds a Hilt ActivityComponentManager and leaves injection to a
 * ZoneContextListener. The constructor registers that listener, which casts generatedComponent()
 * to ZoneComponent and injects once, using the shared injected flag. generatedComponent creates
 * the manager at most once under componentLock. The default ViewModel factory is the superclass
 * factory wrapped by Hilt's.
 */
package app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base Activity injected by Dagger Hilt.
 */
public abstract class BaseHiltActivity<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel>
        extends BaseActivity<VBinding, ViewModel>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ZoneContextListener so that the activity is injected only once.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        super();
        // Registering in the constructor makes the listener present when the context becomes
        // available, so injection happens before subclass code uses injected fields.
        addOnContextAvailableListener(new ZoneContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory so that ViewModels can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
