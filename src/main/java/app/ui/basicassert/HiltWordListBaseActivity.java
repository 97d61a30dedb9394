/*
 * Adds Hilt injection to BaseActivity for activities that must be WordListDetailActivity
 * instances, because WordListInjectionListener casts its host to that type. Registration in the
 * constructor makes injection run once the context becomes available, guarded by the injected
 * flag. The ActivityComponentManager is created lazily, at most once, with the same locking as the
 * basic-assert base.
 */
package app.ui.basicassert;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltWordListBaseActivity<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltWordListBaseActivity() {
        addOnContextAvailableListener(new WordListInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field publishes the manager to other threads, and
        // the recheck under lock stops a second instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
