/*
 * ActivityComponentManager is created lazily, one per activity, under componentLock with
 * double-checked locking. The constructor registers a ContextInjectListener, which uses the shared
 * injected flag to inject only once. View models come from Hilt's activity factory wrapping the
 * default factory.
 */
package app.home.coroutines;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that holds the Hilt component and triggers injection when the
 * context becomes available.
 */
public abstract class HiltActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager {

    /**
     * Wraps the default factory so Hilt can create this activity's view models.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltActivity() {
        super();
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new ContextInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }
}
