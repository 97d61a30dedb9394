/*
 * Hilt support for LiveClassAllSessionFragment, with ViewBinding and EdgeViewModel fixed as the
 * base fragment's type arguments. A FragmentComponentManager is made lazily once per instance;
 * each onAttach overload builds the wrapper context if missing and runs inject() once through
 * PlayerControlFragmentInjector. The wrapper then replaces the host context for getContext() and
 * for inflated layouts.
 */
package app.edge.sessionnotes;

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
import in.quaralix.prep.ui.component.edge.EdgeViewModel;

/**
 * inject() casts this to LiveClassAllSessionFragment, so only that class or a subclass of it
 * attaches without a ClassCastException.
 */
public abstract class PlayerControlInjectedFragment
        extends BaseFragment<ViewBinding, EdgeViewModel>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile, together with componentLock, so the double-checked creation in generatedComponent() makes one
     * manager per fragment and publishes it fully built.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Held only while componentManager is still null, so later calls to generatedComponent() do
     * not lock.
     */
    public final Object componentLock = new Object();

    /**
     * Never cleared by the code here, so one instance is injected once however often it is
     * attached.
     */
    public boolean injected = false;

    /**
     * The wrapper {@link android.content.Context} for Hilt.
     */
    public ContextWrapper contextWrapper;

    /**
     * Computed together with contextWrapper and never changed afterwards.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // With no earlier wrapper the state is valid; otherwise the wrapper's activity must be the
        // one now attaching, else this fails with the message below.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds its own wrapper from the inflater; the cloned inflater carries it to
        // every view it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The host context comes from super.getContext(), because the overridden getContext()
            // calls this method and would loop while the wrapper is null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so an injector call that throws is never retried. generatedComponent()
            // must return a PlayerControlFragmentInjector.
            injected = true;
            ((PlayerControlFragmentInjector) generatedComponent()).inject((LiveClassAllSessionFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
