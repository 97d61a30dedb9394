/*
 * Base activity that wires Hilt injection in: the constructor registers a ContextInjectListener,
 * which, once a context is available, calls generatedComponent() and injects through it. The
 * component manager is created lazily with double-checked locking on componentLock, and the
 * volatile field lets other threads see the finished instance. ViewModels are built through Hilt's
 * activity factory, which wraps the default one.
 */
package app.activity.inject;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import in.quaralix.prep.ui.component.login.LoginViewModel;

public abstract class HiltActivity extends BaseActivity<ViewBinding, LoginViewModel> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public HiltActivity() {
    addOnContextAvailableListener(new ContextInjectListener(HiltActivity.this));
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
