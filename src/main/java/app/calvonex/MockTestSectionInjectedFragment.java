/*
 * Hilt setup for MockTestSectionListFragment: a lazily created FragmentComponentManager provides
 * the component, and attaching builds a wrapper context once and runs inject() once. Later context
 * lookups, inflated layouts and default ViewModel creation use Hilt's wrappers and factory rather
 * than the plain ones.
 */
package app.calvonex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * BaseFragment is the app.base2 class through its single-type import; inject() casts this to
 * MockTestSectionListFragment, so other concrete subclasses throw ClassCastException on first
 * attach.
 */
public abstract class MockTestSectionInjectedFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Set before the component call; once true, inject() does nothing on later attaches.
     */
    public boolean injected = false;
    /**
     * Volatile, together with componentLock, so concurrent first calls to generatedComponent() create one manager
     * and see it complete.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Synchronizes only the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * The wrapper {@link Context} for Hilt.
     */
    public ContextWrapper contextWrapper;
    /**
     * Mirrors FragmentGetContextFix's disabled flag, read once when the wrapper is created.
     */
    public boolean usesHiltContext;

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

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // The saved wrapper must trace back to this same activity; on the very first attach it is
        // null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Repeating these after another attach changes nothing, since the wrapper and the injected
        // flag are already set.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater for this fragment, so views inflated here get the Hilt wrapper rather
        // than the host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the call, so a failure is not retried. generatedComponent() must return a
            // FragmentActionListener.
            injected = true;
            ((FragmentActionListener) generatedComponent()).onFragmentAction((MockTestSectionListFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Once usesHiltContext is true, contextWrapper is already non-null, because both are set
        // in the same branch of ensureContextWrapper().
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
