package app.calvonex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fully qualified names are needed because this class shares the simple name BaseFragment with its
 * superclass. inject() requires the concrete type to be MockFragment.
 */
public abstract class BaseFragment<VBinding extends b2.a_2, ViewModel extends app.base2.BaseViewModel>
        extends app.base2.BaseFragment<VBinding, ViewModel>
        implements if_.b_2 {

    /**
     * Volatile, together with componentLock, so the double-checked creation in Q() makes and fully
     * publishes one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper {@link android.content.Context} for Hilt.
     */
    public ContextWrapper contextWrapper;

    public boolean usesHiltContext;

    @Override
    public final Object Q() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.Q();
    }

    @Override
    public void onAttach(Activity activity) {
        // sets the Fragment's super-call flag directly
        T = true;

        // The check passes on first attach, or when the existing wrapper resolves to the same
        // activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        ao.d_2.a(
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
        // Either overload may run. The null check and the injected flag keep wrapper creation and
        // injection to once.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read once, at wrapper creation. getContext() relies on it after the base context
            // becomes null.
            usesHiltContext = df.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector call, so a throwing call is not retried. Q() must return
            // a MockFragmentInjector.
            injected = true;
            ((MockFragmentInjector) Q()).inject((MockFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
