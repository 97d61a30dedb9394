/*
 * Supplies NewsActivity's Hilt wiring on top of BaseActivity. The constructor registers a
 * context-available callback that injects through the activity component, which is built lazily,
 * and ViewModels come from Hilt's factory layered over the default one.
 */
package app.news;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import in.quaralix.prep.skholar.ui.component.news.NewsActivity;

/**
 * Hilt base of NewsActivity: builds the activity component on demand, injects once when the
 * context is available, and supplies the view model factory that can build its ViewModel.
 */
public abstract class HiltNewsActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltNewsActivity() {
        // Injection waits for the context-available callback rather than running in the
        // constructor; the injected flag keeps a repeated callback from injecting twice.
        this.addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((NewsActivityInjector) generatedComponent()).injectNewsActivity((NewsActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked on the volatile field, so concurrent callers create at most one component
        // manager.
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
        // ViewModels that Hilt knows come from its factory; all others fall back to super's
        // default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
