package speedtest;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the speed-improvement test. Its component is built lazily and supplies the
 * ViewModel factory; the screen has no injected fields. setupTestUi runs once the binding and the
 * ViewModel exist.
 */
public abstract class SpeedTestBaseActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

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
        ViewModelProvider.Factory viewModelProvider = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, viewModelProvider);
    }

    public abstract void setupTestUi();

    @Override
    public void initViews() {
        setupTestUi();
    }
}
