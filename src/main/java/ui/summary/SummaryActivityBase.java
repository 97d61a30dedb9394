package ui.summary;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import in.quaralix.prep.ui.component.summary.SummaryViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Abstract base class for activities that use View Binding and Hilt for
 * dependency injection.
 *
 * <p>Specifically, it handles:
 * <ul>
 * <li>Setting up the Hilt generated component.
 * <li>Handling the injection of dependencies into the activity.
 * <li>Providing the ViewModel factory.
 * </ul>
 */
public abstract class SummaryActivityBase extends BaseActivity<ViewBinding, SummaryViewModel> implements GeneratedComponentManager {

    /**
     * Volatile so threads that skip the lock in generatedComponent see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by SummaryContextListener before injection, so injection runs once.
     */
    public boolean injected = false;

    {
        // Registers a context listener to ensure injection happens when the context is available.
        addOnContextAvailableListener(new SummaryContextListener(this));
    }

    /**
     * Returns the Hilt-generated component for this activity.
     * This method implements a double-checked locking idiom to lazily and thread-safely
     * initialize the component manager.
     *
     * @return The Hilt-managed component.
     */
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from creating it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The manager is created on first use, since it builds the component from this
                    // activity.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the ViewModel factory for this activity, built on top of the default one.
     *
     * @return The ViewModel factory for this activity.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models resolve, falling back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
