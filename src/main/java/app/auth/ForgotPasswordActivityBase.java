package app.auth;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.ui.component.login.LoginViewModel;

/**
 * Base class for activities using View Binding and Hilt for dependency injection.
 * It manages Hilt's generated component and the ViewModel factory.
 *
 */
public abstract class ForgotPasswordActivityBase extends BaseActivity<ViewBinding, LoginViewModel> implements GeneratedComponentManager {

    // Holds the generated component manager, which provides access to Hilt-managed dependencies.
    public volatile ActivityComponentManager componentManager;

    // Lock object for thread-safe initialization of the componentManager.
    public final Object componentLock = new Object();

    // A flag to ensure that injection only occurs once.
    public boolean injected = false;

    {
        // Adds a listener that runs the injection once the context is available.
        addOnContextAvailableListener(new ForgotPasswordContextListener(this));
    }

    /**
     * Returns the Hilt-generated component for this activity. This method uses
     * the double-checked locking pattern to ensure thread-safe, lazy-loading
     * of the component manager.
     *
     * @return The Hilt-generated component instance.
     */
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from both creating it. The field is volatile, so threads that skip the lock see
        // a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The manager is created on first use, not at construction, since it builds
                    // the component from this activity.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // The manager is created once, and each call goes through it.
        return componentManager.generatedComponent();
    }

    /**
     * Returns the ViewModel factory for this activity, built on top of the default one.
     *
     * @return A {@link ViewModelProvider.Factory} instance.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models resolve, falling back to the default for
        // other types.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
