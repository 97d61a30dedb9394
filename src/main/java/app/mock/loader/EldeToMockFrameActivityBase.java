/*
 * Gives EldeToMockFrameActivity its Hilt wiring. The constructor registers an
 * EldeToMockFrameContextListener, which on the first context-available callback asks
 * generatedComponent() for the component and injects the activity. The component manager is
 * created lazily under a lock, and the default ViewModel factory is wrapped by Hilt's activity
 * factory, so MockViewModel and other ViewModels obtained without an explicit factory go through
 * it.
 */
package app.mock.loader;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ActivityMockFrameBinding;
import in.quaralix.prep.ui.component.mock.MockViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/*
 * Base activity that sets up Hilt injection for EldeToMockFrameActivity.
 */
public abstract class EldeToMockFrameActivityBase extends BaseActivity<ActivityMockFrameBinding, MockViewModel>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile so a thread reading it outside the lock sees the fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guard read and set by EldeToMockFrameContextListener; true after the first injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
       // Double-checked locking: no lock once the manager exists, and the inner check keeps racing
       // threads from creating two managers.
       if (this.componentManager == null) {
          synchronized(this.componentLock) {
             if (this.componentManager == null) {
                this.componentManager = new ActivityComponentManager(this);
             }
          }
       }

       return this.componentManager.generatedComponent();
    }

    public EldeToMockFrameActivityBase() {
        super();
        addOnContextAvailableListener(new EldeToMockFrameContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory; ViewModelProvider instances built without an explicit
        // factory use this result.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
