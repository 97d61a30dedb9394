/*
 * Hilt base activity: the constructor registers a ContextAvailableListener, which injects the
 * activity once its context becomes available, using the component from generatedComponent. That
 * component comes from a single ActivityComponentManager created lazily under double-checked
 * locking. View models come from Hilt's activity factory wrapped around the superclass one.
 */
package app.ui.notification;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager {
    /**
     * Volatile so the unsynchronized first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared with ContextAvailableListener, which sets it to stop repeat injection.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    final public Object generatedComponent() {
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
