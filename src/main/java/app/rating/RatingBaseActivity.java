/*
 * Base for the rating screen that gives each activity a lazily created Hilt activity component. It
 * has the activity injected once through ActivityContextListener, which the constructor registers
 * so injection runs when the context becomes available.
 */
package app.rating;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base2.BaseViewModel;
import in.quaralix.prep.ui.component.playstorerating.RatingViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class  RatingBaseActivity extends BaseActivity<ViewBinding, RatingViewModel> implements GeneratedComponentManager {
    public final Object componentLock=new Object();

    /**
     * Volatile so that the double-checked lock in generatedComponent publishes one fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;

    public boolean injected=false;
    public RatingBaseActivity(){
        this.addOnContextAvailableListener(new  ActivityContextListener(this));

    }
    @Override
    public final Object generatedComponent() {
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
        // Wraps the inherited factory so that view models provided by the component are created
        // from it, while others fall back to the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this,viewModelProvider);
    }
}
