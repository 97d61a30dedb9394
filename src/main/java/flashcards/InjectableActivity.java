/*
 * Base activity that wires Hilt injection. Its constructor registers an InjectOnContextListener,
 * which injects once the context is available. generatedComponent lazily creates one
 * ActivityComponentManager per instance, and the default view-model factory is wrapped by Hilt's
 * activity factory.
 */
package flashcards;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Component holder.
     *
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock used to guard the component holder
     *
     */
    public final Object lock = new Object();
    /**
     * Checked and set by InjectOnContextListener so a second context callback does not inject
     * again.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
