/*
 * Same injection setup, generic over the view model type, for the offline web view screen. An
 * OfflineWebViewInjector, registered at construction, sets injected and injects through the lazily
 * built ActivityComponentManager's component. View models are created by Hilt's activity factory
 * over the superclass default.
 */
package app.inject;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseInjectedOfflineActivity<ViewModel extends BaseViewModel> extends BaseActivity<ViewBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {
	/**
	 * This is volatile so the unlocked null check in generatedComponent() sees a fully constructed manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public BaseInjectedOfflineActivity() {
		// The injector casts this activity to OfflineWebViewLoaderActivity, so other subclasses
		// fail when their context becomes available.
		addOnContextAvailableListener(new OfflineWebViewInjector(this));
	}
	// Creates the component manager lazily, with double-checked locking.
	@Override
	public final Object generatedComponent() {
		if (componentManager == null)
			synchronized (componentLock) {
				if (componentManager == null)
					componentManager =  new ActivityComponentManager(this);;
			}
		return componentManager.generatedComponent();
	}
	@Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
	/**
	 * Set by the injector before injecting, so injection runs at most once.
	 */
	public boolean injected = false;
}
