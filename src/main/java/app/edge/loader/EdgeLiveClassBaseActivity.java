/*
 * Base for the live-class screen that lazily builds its Hilt activity component, registers an
 * injection listener at construction, and routes view-model creation through Hilt's factory; it
 * fixes the view model type to EdgeViewModel.
 */
package app.edge.loader;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.ui.component.edge.EdgeViewModel;

public abstract class EdgeLiveClassBaseActivity extends BaseActivity<ViewBinding, EdgeViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so the double-checked creation publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public EdgeLiveClassBaseActivity() {
        super();
        // Registered in the constructor so it is in place before the first context callback.
        addOnContextAvailableListener(new EdgeLiveClassSeeAllInjector(this));
    }

    // Lazily creates the component manager with double-checked locking.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes precedence, and the default factory serves as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
