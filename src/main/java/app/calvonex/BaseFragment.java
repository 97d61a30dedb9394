/*
 * Supplies Hilt wiring for fragments: a FragmentComponentManager, created lazily and once per
 * instance, yields the component, the wrapper context and the ViewModel factory. Either onAttach
 * overload first builds the wrapper context once and then runs inject() once, which hands this
 * fragment, cast to MockFragment, to the component's MockFragmentInjector. From then on
 * getContext() and the layout inflater give out the Hilt wrapper instead of the host context.
 */
package app.calvonex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The type parameters are declared as ViewModel, VBinding but passed to app.base2.BaseFragment in
 * the reverse order.
 */
public abstract class BaseFragment<ViewModel extends app.base2.BaseViewModel, VBinding extends ViewBinding>
        extends app.base2.BaseFragment<VBinding, ViewModel>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile, together with componentLock, so the double-checked creation in generatedComponent() makes and fully
     * publishes one manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken only while componentManager is still null; later calls read the volatile field without
     * locking.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper {@link android.content.Context} for Hilt.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set only in ensureContextWrapper(), together with the wrapper; when true, getContext() keeps
     * returning the wrapper even after super.getContext() turns null.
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
        // The wrapper is read before ensureContextWrapper() runs, so on the first attach it is
        // null and the check passes; on any later attach the activity behind the old wrapper must
        // be this activity, or the check fails with this message.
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
        // Both guards make these calls no-ops when this instance was already wrapped and injected
        // by an earlier attach.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector call, so a throwing call is not retried. generatedComponent() must return
            // a MockFragmentInjector.
            injected = true;
            ((MockFragmentInjector) generatedComponent()).inject((MockFragment) this);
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
