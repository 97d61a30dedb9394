/*
 * Gives a ZenraNixViewModel fragment Hilt injection through a wrapped context. Attach builds the
 * context wrapper once and injects once via a component that is created on first use and cast to
 * QuizFragmentInjector. The same wrapper is returned by getContext and used to clone the layout
 * inflater. View models are built by a factory that Hilt wraps around the default one.
 */
package app.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import in.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class QuizFragmentBase extends BaseFragment<ViewBinding, ZenraNixViewModel> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean needsContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager; the volatile field plus the second null check mean
     * racing first calls build a single manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;


    // Lazily creates the component manager with double-checked locking.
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
        // Fails when the fragment was wrapped for one activity and is now attached to another.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() to avoid re-entering the overridden getContext, which itself
            // calls this method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects dependencies only once.
    public void inject() {
        if (!injected) {
            // Flag goes up before inject runs, so a repeated attach skips it; the cast fails if
            // this fragment is not a QuizSummaryFragment.
            injected = true;
            ((QuizFragmentInjector) generatedComponent()).inject((QuizSummaryFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, returns null; otherwise returns the wrapper,
        // built now if it does not exist yet.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }
}
