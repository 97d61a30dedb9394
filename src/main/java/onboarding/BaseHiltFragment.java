/*
 * Base fragment that wires Hilt injection into a SliderOneFragment. On attach it wraps the host
 * context in a component-aware ContextWrapper and injects once. generatedComponent lazily builds
 * one FragmentComponentManager, and both the layout inflater and the view-model factory are routed
 * through Hilt. getContext returns the wrapper rather than the host context, so lookups through
 * the fragment's context reach the fragment component.
 */
package onboarding;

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
import in.quaralix.prep.ui.component.login.LoginViewModel;

public abstract class BaseHiltFragment extends BaseFragment<ViewBinding, LoginViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Created on the first attach, or the first getContext call, and reused after that; it wraps
     * the fragment's base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix for the base context; getContext reads it when the base
     * context is null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by injectOnce so the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity bases: the lock is taken only while no
        // manager exists yet.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // An attach to a different activity than the one the wrapper was built for fails
        // checkState, which throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater local = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper as its context, so views inflated through
        // it see the fragment component.
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the unwrapped base context.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting. The cast requires the concrete fragment to be a
            // SliderOneFragment, or injection throws ClassCastException.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((SliderOneFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // When the base context is null and the fix flag is false, this returns null instead of
        // building a wrapper from a null context. Otherwise the wrapper is created if needed and
        // returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
