package app.edge.loader;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.ui.component.edge.EdgeViewModel;

/**
 * Base activity that creates the Hilt component lazily and injects the
 * activity once its context becomes available.
 */
public abstract class BaseInjectableActivity extends BaseActivity<ViewBinding, EdgeViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Written once under componentLock; volatile so a thread that sees it non-null also sees the
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: the unlocked read skips the lock after the first call, and the inner
     * check stops two threads from each creating a manager.
     */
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

    public BaseInjectableActivity() {
        super();
        // Added in the constructor, so the listener is in place before the first context-available
        // dispatch.
        addOnContextAvailableListener(new EdgeLiveAllSessionsInjectListener(this));
    }

    /**
     * Passes the superclass factory through DefaultViewModelFactories.getActivityFactory; the result is used by every
     * ViewModelProvider built without an explicit factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
