package app.edge.loader;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that creates the Hilt component lazily and injects the
 * activity once its context becomes available.
 */
public abstract class BaseInjectableActivity<VBinding extends b2.a_2, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements if_.b_2 {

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
    public final Object Q() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.Q();
    }

    public BaseInjectableActivity() {
        super();
        // Added in the constructor, so the listener is in place before the first context-available
        // dispatch.
        addOnContextAvailableListener(new EdgeLiveAllSessionsInjectListener(this));
    }

    /**
     * Passes the superclass factory through ff.a_2.a; the result is used by every
     * ViewModelProvider built without an explicit factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
