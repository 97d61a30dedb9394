package app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base Activity injected by Dagger Hilt.
 */
public abstract class BaseHiltActivity<VBinding extends b2.a_2, ViewModel extends BaseViewModel>
        extends BaseActivity<VBinding, ViewModel>
        implements if_.b_2 {

    /**
     * Volatile so the double-checked creation in Q publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Written by ZoneContextListener, not by this class.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        super();
        // Registered in the constructor so ZoneContextListener injects the activity once its
        // context becomes available.
        addOnContextAvailableListener(new ZoneContextListener(this));
    }

    @Override
    public final Object Q() {
        // Lazily created with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.Q();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

}
