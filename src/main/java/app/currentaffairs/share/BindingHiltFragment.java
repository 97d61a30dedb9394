package app.currentaffairs.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

/**
 * A convenient base for Fragment use in Hilt.
 */
public abstract class BindingHiltFragment<VBinding extends b2.a_2, ViewModel extends BaseViewModel>
        extends BaseFragment<VBinding, ViewModel> implements if_.b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once. Later calls keep the first wrapper and the first parentContextReady value.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.t(), this);
            parentContextReady = df.a_2.a(super.t());
        }
    }

    @Override
    public void R(Activity activity) {
        T = true;
        ContextWrapper wrapper = contextWrapper;
        // The condition holds on the first attach, or when the existing wrapper belongs to the
        // same activity passed in again.
        ao.d_2.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object Q() {
        // Double-checked locking. The volatile field makes sure other threads see a fully built
        // manager.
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
    public void S(Context context) {
        super.S(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater localInflater =  super.Z(savedInstanceState);
        // Return a clone of the base inflater with this Fragment as the ContextWrapper.
        return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    public ContextWrapper contextWrapper;
    public boolean parentContextReady;


    public void injectFragment() {
        // Both attach callbacks call this method, and the flag keeps injection to a single run.
        // Only a NewsDetailsFragment survives the cast.
        if (!injected) {
            injected = true;
            ((FragmentInjector) Q()).injectNewsDetailsFragment((NewsDetailsFragment) this);
        }
    }
    public boolean injected = false;


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context t() {
        // Returns null while there is no base context and none was marked ready. Otherwise the
        // wrapper is built before it is returned.
        if (super.t() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
