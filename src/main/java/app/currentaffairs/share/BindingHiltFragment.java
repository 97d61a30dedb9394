/*
 * Hilt base for binding fragments using CurrentAffairsViewModel whose concrete subclass is
 * NewsDetailsFragment. Attaching wraps the host context in a Hilt context wrapper and then injects
 * through FragmentInjector, with the component created lazily on first request. getContext and the
 * inflater both hand out that wrapper, so code running in this fragment resolves dependencies
 * through Hilt. The wrapper must exist before injection, which is why each onAttach sets it up
 * first.
 */
package app.currentaffairs.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel;

/**
 * A convenient base for Fragment use in Hilt.
 */
public abstract class BindingHiltFragment
        extends BaseFragment<ViewBinding, CurrentAffairsViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Lazily created in generatedComponent under componentLock; volatile so the unlocked null
     * check sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs its body only while contextWrapper is null, so the first attach fixes the wrapper and
     * parentContextReady for the fragment's lifetime.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when a fragment holding a wrapper is attached to
        // another activity, since the old wrapper would point at the wrong host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and again inside it, so concurrent callers share
        // a single manager.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone keeps the inflater's configuration but gives inflated views the Hilt wrapper
        // as their context.
        LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
        // Return a clone of the base inflater with this Fragment as the ContextWrapper.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public ContextWrapper contextWrapper;
    public boolean parentContextReady;


    /**
     * The injected flag stops a second injection when both onAttach overloads run; the cast limits
     * injection to NewsDetailsFragment instances.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectNewsDetailsFragment((NewsDetailsFragment) this);
        }
    }
    public boolean injected = false;


    /**
     * Hilt's factory wraps the default one so Hilt-provided view models can be created for this
     * fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null when the host context is missing and the fix flag was not set; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
