/*
 * Base activity wiring Hilt into BaseActivity. The constructor registers a
 * ContextAvailableListener that injects through generatedComponent() the first time a context is
 * available. ViewModels come from Hilt's activity factory wrapped around the superclass factory.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

public abstract class InjectableActivity<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel>
        extends BaseActivity<VBinding, ViewModel>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked lock in generatedComponent() never lets another thread see a partly built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set by ContextAvailableListener just before it injects, so later context callbacks skip
     * injection.
     */
    public boolean injected = false;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * Creates the component manager at most once, then returns its generatedComponent() result.
     */
    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner one stops a thread that
        // waited on the lock from creating a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
