/*
 * Base activity for the article list screens that sets up Dagger Hilt injection, fixing the view
 * model type to ArticlesViewModel while leaving the binding generic. Its constructor registers an
 * ArticleListContextListener, which calls generatedComponent once the context is available and
 * injects the activity; the component manager is built lazily under componentLock.
 */
package app.ui.articles;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import in.quaralix.prep.skholar.ui.component.articles.ArticlesViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ArticleBaseActivity<VBinding extends ViewBinding> extends BaseActivity<VBinding, ArticlesViewModel> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ArticleBaseActivity() {
        addOnContextAvailableListener(new ArticleListContextListener(this));
    }
    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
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
        // Returns Hilt's activity factory layered over the inherited one, so view models from the
        // default provider receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
