/*
 * Supplies EdgeLiveClassNewActivity with its Hilt wiring. The constructor registers an
 * EdgeLiveClassNewInjector that runs when the context becomes available, and that injector calls
 * generatedComponent(), which builds the ActivityComponentManager on first use. The default
 * ViewModel factory is routed through Hilt's activity factory, so ViewModels obtained without an
 * explicit factory are created by it.
 */
package app.edge.loader;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.ui.component.edge.EdgeViewModel;
import bindings.ActivityLiveClassNativeBinding;

/**
 * Base activity that sets up Hilt injection for EdgeLiveClassNewActivity.
 */
public abstract class EdgeLiveClassNewActivityBase extends BaseActivity<ActivityLiveClassNativeBinding, EdgeViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Written once under componentLock and read without it; volatile makes the fully constructed
     * manager visible to threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by EdgeLiveClassNewInjector before it injects, so later context-available callbacks skip
     * injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() { 
        
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public EdgeLiveClassNewActivityBase() {
        super();
        // Registered in the constructor so the listener is in place before the context becomes
        // available; the injector casts this object to EdgeLiveClassNewActivity, so the concrete
        // subclass must be that type.
        addOnContextAvailableListener(new EdgeLiveClassNewInjector(this));

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
