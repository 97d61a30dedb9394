/*
 * Base activity for SliderActivity that wires Hilt injection. Its constructor registers a
 * ContextInjector, which injects once the context is available. generatedComponent lazily creates
 * a single ActivityComponentManager per instance, and the default view-model factory is wrapped by
 * Hilt's activity factory.
 */
package onboarding;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.ui.component.login.LoginViewModel;

public abstract class BaseSliderActivity extends BaseActivity<ViewBinding, LoginViewModel> implements GeneratedComponentManager<Object> {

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
     * Checked and set by ContextInjector so injection happens at most once per instance.
     */
    public boolean injected = false;

    public BaseSliderActivity() {
        addOnContextAvailableListener(new ContextInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only a caller that still finds it null
        // while holding the lock creates the manager.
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
