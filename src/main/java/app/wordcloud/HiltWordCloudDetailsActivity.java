/*
 * Same pattern as the word cloud base, for the details screen: the constructor wires a
 * WordCloudDetailsInjectionListener, which uses the injected flag and generatedComponent to inject
 * once. componentManager is built lazily with double-checked locking on componentLock, and later
 * calls reuse it.
 */
package app.wordcloud;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the word cloud details activity: lazily creates the activity component, injects
 * the activity once its context is available and supplies Hilt's view model factory.
 */
public abstract class HiltWordCloudDetailsActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Cleared in the constructor and set by WordCloudDetailsInjectionListener on its first
     * dispatch.
     */
    public boolean injected;

    public HiltWordCloudDetailsActivity() {
        this.injected = false;
        this.addOnContextAvailableListener(new WordCloudDetailsInjectionListener(this));
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // Checked again under the lock because another thread may have created the manager
                // after the first check.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }

            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
