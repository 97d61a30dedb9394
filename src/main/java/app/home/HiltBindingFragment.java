/*
 * Base for binding fragments that joins each instance to a lazily built Hilt fragment component.
 * Attaching builds one context wrapper and injects once. getContext returns that wrapper,
 * inflation uses a cloned inflater bound to a wrapper, and the default view-model factory is
 * wrapped. Subclasses must be HomeFragment, because inject casts this to that type.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The type parameters are declared ViewModel then VBinding, but they are passed to BaseFragment as
 * VBinding then ViewModel.
 */
public abstract class HiltBindingFragment<ViewModel extends BaseViewModel,VBinding extends ViewBinding> extends BaseFragment<VBinding,ViewModel> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Set before the component call, so the fragment is injected at most once across both onAttach
     * overloads.
     */
    public boolean injected;
    public boolean needsContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    private void ensureContext() {
        if(contextWrapper==null){
            Context context=super.getContext();
            contextWrapper=FragmentComponentManager.createContextWrapper(context,this);
            needsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from each creating a manager.
        if(componentManager==null){
            synchronized (componentLock){
                if(componentManager==null){
                    componentManager=new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, or when the activity behind the existing wrapper is the one
        // attaching now; otherwise checkState throws.
        boolean checkArgument = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
                       );
        this.ensureContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();


    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }

    public void inject() {
        if(!injected){
            injected=true;
            ((FragmentInjector)this.generatedComponent()).inject((HomeFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelProvider=super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this,viewModelProvider);
    }

    @Override
    public Context getContext() {
         // Returns null only when there is no base context and needsContext is false. Otherwise it
         // returns the cached wrapper, which may come from an earlier attach.
         if(super.getContext()==null && !needsContext){
             return null;
         }
         this.ensureContext();
         return contextWrapper;

    }
}
