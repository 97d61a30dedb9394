/*
 * Base activity that supplies a Hilt activity component: the constructor registers an
 * ActivityInjector so injection runs once the context exists, the component manager is built
 * lazily on first request, and default ViewModel factories go through Hilt's activity factory.
 */
package app.podcast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBindingActivity<VBinding extends ViewBinding,ViewModel extends BaseViewModel> extends BaseActivity<VBinding,ViewModel> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityInjector so injection happens only once per activity.
     */
    public boolean injected = false;

    public BaseBindingActivity() {
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the manager visible across threads, and
        // the lock stops two threads from each building one.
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
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
