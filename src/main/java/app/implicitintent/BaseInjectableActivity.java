/*
 * Supplies a lazily built Hilt activity component and a Hilt-aware ViewModel factory for an
 * activity whose binding and view model types are fixed. The constructor registers an
 * ImplicitIntentInjector. That listener later calls generatedComponent() and uses the injected
 * flag so that injection runs once. The component manager is created on first request and then
 * reused.
 */
package app.implicitintent;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import app.ui.binding.EmptyViewBinding2;
import in.quaralix.prep.ui.component.login.LoginViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectableActivity extends BaseActivity<EmptyViewBinding2, LoginViewModel> implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked lock in generatedComponent() publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ImplicitIntentInjector before it injects, so a repeated context callback does not
     * inject a second time.
     */
    public boolean injected = false;

    public BaseInjectableActivity() {
        super();
        // Registered in the constructor so the listener is in place before androidx signals that
        // the activity's context is available.
        addOnContextAvailableListener(new ImplicitIntentInjector(this));
    }

    // Returns hilt managed component classes on Android classes
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's activity factory so Hilt can supply the view models
        // it manages.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
