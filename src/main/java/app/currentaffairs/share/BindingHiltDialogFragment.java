/*
 * Hilt base for binding fragments whose concrete subclass is RatingCardFragment. On attach it
 * wraps the host context in a Hilt context wrapper, lazily builds the fragment's component and
 * injects through ViewFragmentInjector once. The same wrapper is what getContext returns and what
 * the layout inflater is cloned with, so views and view models see Hilt's context. Attachment has
 * to come before injection, since both onAttach overloads set up the wrapper first.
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

public abstract class BindingHiltDialogFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily under componentLock in generatedComponent; volatile so a thread reading it
     * without the lock sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Creates the wrapper only once, so later attaches reuse it; parentContextReady records the
     * context-fix flag that getContext consults when the host context is gone.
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
        // Throws IllegalStateException if the fragment is reattached to a different activity than
        // the one its existing wrapper belongs to, for example a fragment kept across an activity
        // re-creation.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-check stops two threads from creating two managers.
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
        // Cloning keeps the base inflater's settings while views inflated here resolve their
        // context through the Hilt wrapper.
        LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
        // Return a clone of the base inflater with this Fragment as the ContextWrapper.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public ContextWrapper contextWrapper;
    public boolean parentContextReady;


    /**
     * Both onAttach overloads call this, so the flag keeps injection to a single run per instance;
     * the cast means only a RatingCardFragment can be injected here.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((ViewFragmentInjector) generatedComponent()).inject((RatingCardFragment) this);
        }
    }
    public boolean injected = false;


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so ViewModelProvider can build
        // Hilt view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false this returns null; otherwise it returns the Hilt
        // wrapper, creating it here if attach has not done so yet.
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

}
