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
 * The import of app.base2.BaseFragment shadows the same-named class in this package, so this
 * extends app.base2's class. inject() requires the concrete type to be LearnFragment.
 */
public abstract class LearnInjectedFragment<VBinding extends b2.a_2, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements if_.b_2 {
    public boolean injected = false;
    /**
     * Volatile, together with componentLock, so concurrent first calls to Q() build one manager
     * and see it complete.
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

        // The check passes on first attach, or when the existing wrapper resolves to this same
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
        // Both overloads may run on one attach. The null check and the injected flag make each
        // step happen once.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Fixed from the base context when the wrapper is first built, and never recomputed.
            usesHiltContext = df.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector call, so a failure is never retried. Q() must return a
            // LearnFragmentInjector.
            injected = true;
            ((LearnFragmentInjector) Q()).inject((LearnFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only with no base context and usesHiltContext false. Otherwise it returns
        // the wrapper, built if needed.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
