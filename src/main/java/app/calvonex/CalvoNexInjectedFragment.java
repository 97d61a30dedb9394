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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The single-type import of app.base2.BaseFragment shadows app.calvonex.BaseFragment, so this
 * extends app.base2's class. Only CalvoNexFragment can be a subclass, because inject() casts
 * this to it.
 */
public abstract class CalvoNexInjectedFragment<VBinding extends b2.a_2, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements if_.b_2 {
    public boolean injected = false;
    /**
     * Volatile, together with componentLock, so the double-checked creation in Q() yields one
     * manager and publishes it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The wrapper {@link Context} for Hilt.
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

    @Override // androidx.fragment.app.Fragment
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

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Either overload may run. The null check and the injected flag keep wrapper creation and
        // injection to once.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Set only when the wrapper is first built. getContext() falls back on it when the
            // base context is null.
            usesHiltContext = df.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector call, so a throwing call is not retried. Q() must return
            // a CalvoNexFragmentInjector.
            injected = true;
            ((CalvoNexFragmentInjector) Q()).inject((CalvoNexFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
