/*
 * Gives CalvoNexFragment its Hilt wiring: one FragmentComponentManager per instance, built lazily
 * under a lock, supplies the component, the wrapper context and the default ViewModel factory.
 * Each onAttach overload creates the wrapper context if it is absent and then calls inject(),
 * which runs at most once. After that, getContext() and onGetLayoutInflater() give out Hilt
 * wrapper contexts in place of the host's.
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
 * The single-type import of app.base2.BaseFragment shadows app.calvonex.BaseFragment, so this
 * extends app.base2's class. Only CalvoNexFragment can be a subclass, because inject() casts
 * this to it.
 */
public abstract class CalvoNexInjectedFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * Volatile, together with componentLock, so the double-checked creation in generatedComponent() yields one
     * manager and publishes it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the first creation of componentManager; once the field is set it is no longer
     * taken.
     */
    public final Object componentLock = new Object();
    /**
     * The wrapper {@link Context} for Hilt.
     */
    public ContextWrapper contextWrapper;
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
        // Checked against the wrapper kept from any earlier attach, so re-attaching this instance
        // to another activity fails here instead of reusing a wrapper bound to the old one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper built for this fragment, so views inflated
        // through it receive that wrapper rather than the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built from super.getContext(), not from this class's getContext() override, which
            // calls this method and would recurse while contextWrapper is null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector call, so a throwing call is not retried. generatedComponent() must return
            // a CalvoNexFragmentInjector.
            injected = true;
            ((CalvoNexFragmentInjector) generatedComponent()).inject((CalvoNexFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and usesHiltContext is false, so
        // null is returned; once usesHiltContext is true the wrapper already exists and is
        // returned even after detach.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
