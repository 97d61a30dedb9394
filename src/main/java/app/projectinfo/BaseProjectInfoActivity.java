/*
 * Hilt-style base activity for the project info screen. Its constructor registers a
 * ProjectInfoContextListener, which injects the activity once a context is available.
 * generatedComponent builds the activity component on first use under componentLock, and injection
 * goes through that component. The default view-model factory is wrapped with Hilt's activity
 * factory, so view models are created through the same component.
 */
package app.projectinfo;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import in.quaralix.prep.ui.component.login.LoginViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseProjectInfoActivity extends BaseActivity<ViewBinding, LoginViewModel> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    /**
     * The lock serializes creation of componentManager; the context listener reads and sets
     * injected.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseProjectInfoActivity() {
        addOnContextAvailableListener(new ProjectInfoContextListener(BaseProjectInfoActivity.this));
    }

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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
