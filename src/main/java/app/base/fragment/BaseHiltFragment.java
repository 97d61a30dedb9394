package app.base.fragment;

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
 * Hilt base fragment that sets up its component, context wrapper and injection before subclasses
 * use them.
 */
public abstract class BaseHiltFragment<VBinding extends b2.a_2, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements if_.b_2 {

    /**
     * Volatile so the double-checked null test in Q sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean hasParentContext;

    @Override
    public final Object Q() {
        // Double-checked lock: at most one manager is ever created per fragment.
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
    public void R(Activity activity) {
        T = true;
        final ContextWrapper contextWrapper = this.componentContext;
        // Passes when there is no wrapper yet or the same activity comes back; any other activity
        // fails.
        ao.d_2.a(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        // The wrapper is built before injection, so injected code can read the wrapped context.
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        // Views inflated through this inflater get the fragment's wrapper as their context.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            Context context = super.t();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasParentContext = df.a_2.a(super.t());
        }
    }

    public void injectOnce() {
        // The injected flag makes the inject call run only once per fragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) Q()).inject((FreeEbooksFragment) BaseHiltFragment.this);
        }
    }

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context t() {
        // Returns null only while there is no base context and no parent context was recorded.
        if (super.t() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
