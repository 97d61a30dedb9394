/*
 * Base fragment that gives Hilt-injected fragments a wrapped context and injects them once on
 * attach. Both onAttach overloads build a wrapper around the parent context through setupContext
 * and then call inject. inject asks the lazily created FragmentComponentManager for its component
 * and casts it to FragmentInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, and ViewModels come from Hilt's fragment factory.
 */
package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean hasHiltContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  /**
   * Builds the wrapper only the first time; later calls keep it, so it stays tied to the first
   * attached parent context.
   */
  private void setupContext() {
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      // Read together with the wrapper; getContext uses it to decide whether to hand out the
      // wrapper once the parent context is gone.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the activity now attaching; a different one fails the
    // state check before anything is rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    setupContext();
    inject();
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupContext();
    inject();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper, so views inflated for this fragment resolve the Hilt
    // fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  public void inject() {
    if (!injected) {
      // The flag is set first, so the two attach paths cannot inject twice.
      injected = true;
      ((FragmentInjector) this.generatedComponent()).inject6((FlashCardsBaseFragment) this);
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  public Context getContext() {
    // With no parent context and the flag false, callers get null rather than a wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    setupContext();
    return contextWrapper;
  }
}
