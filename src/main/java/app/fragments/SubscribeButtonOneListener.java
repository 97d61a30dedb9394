/*
 * Gives TipsFragment its Hilt wiring and forwards BaseFragment's abstract steps to hooks named for
 * the subclass. The first attach wraps the host context and injects once through the fragment
 * component, which is built on demand. Contexts from getContext and the layout inflater carry this
 * fragment. ViewModels resolve through a factory Hilt wraps around the default one.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of TipsFragment: wraps the host context so inflated views reach the fragment's component,
 * injects once on attach, and hands its ViewModels out through the Hilt ViewModel factory. The
 * subclass must be TipsFragment, because the injection casts this instance to it.
 */
public abstract class SubscribeButtonOneListener<ViewModel extends BaseViewModel, VBinding extends ViewBinding> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Created by ensureContext on the first attach and kept afterwards; getContext hands it out in
     * place of the host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set only alongside contextWrapper, and read by getContext to decide whether to answer after
     * detach.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once a manager exists; the re-check under the lock
        // keeps two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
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
        // Fails with IllegalStateException if the kept wrapper was built for a different activity
        // than the one attaching now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The injected flag makes injectOnce a no-op when both onAttach overloads run for the same
        // attach.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater local = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapped context that carries this fragment, so inflated
        // views can reach its component.
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is raised before injecting, so a throwing injection is never tried again.
            injected = true;
            ((WordFragmentsInjector) generatedComponent()).injectTipsFragment((TipsFragment) this);
        }
    }

    /** This fragment's hooks, under the names its subclass uses. */
    public abstract VBinding createBinding();

    @Override
    public VBinding inflateBinding() {
        return createBinding();
    }

    /** True to share the activity's ViewModel. */
    public boolean isEnabled() {
        // Returns false, so the ViewModel is not shared with the activity unless a subclass
        // overrides this.
        return false;
    }

    @Override
    public boolean shouldShareActivityViewModel() {
        return isEnabled();
    }

    /** Runs once the view exists (from initViews). */
    public void onViewCreated() {
    }

    @Override
    public void initViews() {
        // Calls the no-argument hook, which is separate from the framework's onViewCreated(View,
        // Bundle).
        onViewCreated();
    }

    public void observeViewModel() {
    }

    @Override
    public void setupObservers() {
        observeViewModel();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels that Hilt knows come from its factory; all others come from super's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Example: before attach this is null. After detach, super gives null, and the kept
        // wrapper is returned only if hasParentContext was set when the fix flag was disabled.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
