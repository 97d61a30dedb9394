package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * Base of the ViewModel component ({@link ViewModelComponent}); HiltViewModelFactory reads the
 * ViewModel map through it.
 */
public abstract class ServiceComponentBase implements dagger.hilt.android.components.ViewModelComponent,
        GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /** Providers keyed by the ViewModel's fully qualified class name. */
    public abstract Map<String, Provider<ViewModel>> getViewModelProviders();

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getViewModelProviders();
    }
}
