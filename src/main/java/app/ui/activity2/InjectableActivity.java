/*
 * Gives subclasses a lazily built Hilt activity component. The constructor registers an
 * InjectionContextListener, which on the first available context sets injected and asks
 * generatedComponent for the injector. View models come from Hilt's factory wrapped around the
 * default one.
 */
package app.ui.activity2;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that creates its injection component lazily and has itself injected once its
 * context is available.
 */
public abstract class InjectableActivity<
        VBinding extends ViewBinding, ViewModel extends BaseViewModel>
    extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by InjectionContextListener so a second context callback does not inject again.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checking again inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
