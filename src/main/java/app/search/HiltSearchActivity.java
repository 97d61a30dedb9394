/*
 * The constructor registers a SearchInjectionListener, which reads and sets the injected flag and
 * calls generatedComponent, so the two classes share that flag and the component.
 * generatedComponent may be called from any thread; the first caller builds the
 * ActivityComponentManager and later callers reuse it.
 */
package app.search;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the search activity: lazily creates the activity component, injects the activity
 * once its context is available and supplies Hilt's view model factory.
 */
public abstract class HiltSearchActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check sees a fully built manager once another thread has
     * published it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public HiltSearchActivity() {
        this.injected = false;
        // Registering in the constructor puts the listener in place before the context first
        // becomes available.
        this.addOnContextAvailableListener(new SearchInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
