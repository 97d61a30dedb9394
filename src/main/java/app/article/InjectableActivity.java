/*
 * Base activity that wires Hilt injection. Its constructor registers a ContextAvailableListener,
 * which later asks generatedComponent for the component and injects the activity. The component
 * manager is built lazily on first request and then reused. View models come from Hilt's default
 * factory, which wraps the parent's factory.
 */
package app.article;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<ViewModel extends BaseViewModel> extends BaseActivity<ViewBinding, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ContextAvailableListener before it injects, so a second context callback does not
     * inject again.
     */
    public boolean injected = false;

    /** The binding, cast to the screen's own binding class. */
    @SuppressWarnings("unchecked")
    public final <T extends ViewBinding> T binding() {
        return (T) getBinding();
    }

    /** The view model, cast to the screen's own view model class. */
    @SuppressWarnings("unchecked")
    public final <T extends BaseViewModel> T viewModel() {
        return (T) getViewModel();
    }

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent's factory so that view models requested by this activity can be built
        // by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
