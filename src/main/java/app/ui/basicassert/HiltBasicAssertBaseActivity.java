/*
 * Adds Hilt injection to BaseActivity for activities that must be BasicAssertDataActivity
 * instances, since the injection listener casts the host to that type. The constructor registers
 * an InjectionContextListener, which reads the injected flag and calls generatedComponent() once
 * the context is available. The component manager behind generatedComponent() is created lazily,
 * at most once, under lock.
 */
package app.ui.basicassert;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBasicAssertBaseActivity<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object lock;
    public boolean injected;
    public volatile ActivityComponentManager componentManager;

    public HiltBasicAssertBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field makes a manager built by one thread visible to others, and the second
        // check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory builds the view models it knows and hands the rest to the
        // framework's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
