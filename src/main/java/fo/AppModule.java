/*
 * Hilt module for the app-wide singletons: a connectivity checker and a ContextModule, both built
 * from the injected Context, and the IO dispatcher.
 */
package fo;

import android.content.Context;

import app.ui.ConditionCheck;
import app.ui.ConditionCheckImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import in.quaralix.prep.data.ContextModule;

import javax.inject.Singleton;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * App-wide bindings. The application component (app.di.AppComponent) builds the same values in its
 * switching providers 2 to 4.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {

    @Provides
    @Singleton
    public ConditionCheck provideNetworkConnectivity(Context context) {
        return new ConditionCheckImpl(context);
    }

    /**
     * Same scoping: every injection site shares one ContextModule.
     */
    @Provides
    @Singleton
    public ContextModule provideContextModule(Context context) {
        return new ContextModule(context);
    }

    /**
     * Typed as CoroutineContext, the parameter type of DataRepository's ioDispatcher.
     */
    @Provides
    @Singleton
    public CoroutineContext provideIoDispatcher() {
        return Dispatchers.getIO();
    }
}
