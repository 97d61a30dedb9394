/*
 * Generic base activity that connects Hilt to the shared BaseActivity. The constructor registers a
 * context listener that injects the activity once, generatedComponent builds the activity's
 * component manager on first use, and the view-model factory is Hilt's wrapper around the default
 * one.
 */
package app.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

public abstract class HiltBaseActivity<VIEW_MODEL extends BaseViewModel,
        VIEW_BINDING extends ViewBinding> extends BaseActivity<VIEW_BINDING, VIEW_MODEL>
        implements GeneratedComponentManager {

    /**
     * Created at most once, by double-checked locking on lock; volatile so the unlocked first
     * check never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * TermsActivityContextListener sets this before it injects, so injection happens only once per
     * activity.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new TermsActivityContextListener(this));
    }


    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
