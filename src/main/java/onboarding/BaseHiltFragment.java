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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for SliderOneFragment. It wraps the host context so inflated views can reach the fragment's
 * component, and it injects once on attach.
 */
public abstract class BaseHiltFragment<VBinding extends b2.a_2, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements if_.b_2 {

    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object Q() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.Q();
    }

    @Override
    public void R(Activity activity) {
        T = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check, because the wrapper built for
        // the first context would still point at the old activity.
        ao.d_2.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater Z(Bundle bundle) {
        LayoutInflater local = super.Z(bundle);
        // The inflater is cloned with a fragment context wrapper so views inflated here can see
        // the fragment's component.
        return local.cloneInContext(new ViewComponentManager.FragmentContextWrapper(local, this));
    }

    public final void ensureContext() {
        // Built only once; later attaches keep the first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.t();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasParentContext = df.a_2.a(super.t());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting. Any subclass other than SliderOneFragment fails
            // the cast with ClassCastException.
            injected = true;
            ((FragmentInjector) Q()).injectFragment((SliderOneFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context t() {
        // With no context and no parent context flag, this returns null rather than building a
        // wrapper around null.
        if (super.t() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        // Callers always receive the wrapper, never the raw context.
        return contextWrapper;
    }
}
