/*
 * Base for QuizPagerFragment that connects it to Hilt: both onAttach overloads build a context
 * wrapper on first use and then inject once through a lazily created FragmentComponentManager. The
 * component must implement ComponentInjectorA and the instance must be a QuizPagerFragment, or a
 * cast throws ClassCastException. getContext returns the wrapper, layout inflaters are cloned onto
 * a Hilt-aware context, and the default ViewModel factory comes from Hilt.
 */
package app.quiz2;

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

public abstract class HiltBaseFragmentOne<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasHostContext;
    /**
     * Volatile because generatedComponent reads it without the lock; a manager built on one thread
     * is then visible to the others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller builds the manager, under componentLock and after rechecking null;
        // later calls skip the lock.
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
        // Throws IllegalStateException if the fragment is attached again to an activity other than
        // the one its wrapper already belongs to.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragmentOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment-aware wrapper, so Hilt can find this fragment from a
        // view's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragmentOnce() {
        if (!injected) {
            // The flag is set before injecting, so each later onAttach skips injection.
            injected = true;
            ComponentInjectorA injector = ((ComponentInjectorA) generatedComponent());
            injector.injectFragment((QuizPagerFragment) HiltBaseFragmentOne.this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasHostContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


}
