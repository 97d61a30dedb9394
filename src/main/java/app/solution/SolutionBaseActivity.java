/*
 * Generic base for solution activities that gives each instance a lazily created Hilt activity
 * component. It injects the activity once through SolutionContextListener, which the constructor
 * registers so injection runs when the context becomes available.
 */
package app.solution;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class  SolutionBaseActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding,ViewModel> implements GeneratedComponentManager {


    public volatile ActivityComponentManager componentManager;
    public final Object componentLock=new Object();

    /**
     * Read and set by SolutionContextListener; it starts false so that the first context callback
     * injects.
     */
    public boolean injected=false;
    public SolutionBaseActivity(){
        this.addOnContextAvailableListener(new  SolutionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock with the volatile field keeps a single manager
        // even if threads race.
        if(componentManager==null){
            synchronized (componentLock){
                if(componentManager==null){
                    componentManager=new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelProvider=super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this,viewModelProvider);
    }
}
