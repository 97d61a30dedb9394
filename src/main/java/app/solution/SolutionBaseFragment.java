/*
 * Base for solution question fragments, fixed to TestModuleViewModel, that joins each instance to
 * a Hilt fragment component. Attaching builds the context wrapper once and injects once.
 * getContext returns that wrapper, inflation uses a cloned inflater bound to a wrapper, and the
 * default view-model factory is wrapped. Subclasses must be SolutionQuestionFragment, because
 * inject casts this to that type.
 */
package app.solution;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public  abstract class SolutionBaseFragment extends  BaseFragment<ViewBinding, TestModuleViewModel>  implements  GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   /**
    * Taken from the first base context seen; when true, getContext keeps returning the wrapper
    * even after the base context is gone.
    */
   public boolean needsContext;
   public volatile  FragmentComponentManager componentManager;
   public final Object componentLock=new Object();
   public boolean injected=false;

   @Override
   public final Object generatedComponent() {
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
      // A first attach always passes; a reattach passes only if the activity found behind the
      // existing wrapper is the same object, otherwise checkState throws.
      boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceBundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceBundle);
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   /**
    * Runs its body only while contextWrapper is null, so the wrapper and the flag are fixed at the
    * first attach.
    */
   public final void ensureContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.needsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so a second attach, or a retry after a
         // throwing injection, never injects again.
         this.injected = true;
        ((SolutionFragmentInjector) this.generatedComponent()).inject((SolutionQuestionFragment) this);


      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no base context and needsContext is false.
      if (super.getContext() == null && !needsContext) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

}
