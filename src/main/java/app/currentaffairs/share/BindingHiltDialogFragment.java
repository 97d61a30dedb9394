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

public abstract class BindingHiltDialogFragment<VBinding extends b2.a_2, ViewModel extends BaseViewModel>
        extends BaseFragment<VBinding, ViewModel> implements if_.b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * The wrapper is built once. Later calls keep the first wrapper and the first readiness flag.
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
        // Passes on the first attach, or when the wrapper already belongs to this same activity.
        ao.d_2.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object Q() {
        // The lock is taken only while the manager is still null. Volatile makes the built
        // instance visible to every thread.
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
        // Attach paths can call this twice, and the flag allows a single injection. Subclasses
        // other than RatingCardFragment fail the cast.
        if (!injected) {
            injected = true;
            ((ViewFragmentInjector) Q()).inject((RatingCardFragment) this);
        }
    }
    public boolean injected = false;


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context t() {
        // Returns null when neither a base context nor a ready flag exists.
        if (super.t() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

}
