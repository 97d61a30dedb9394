/*
 * Builds a new AssetPackManagerImpl on every get() call from seven injected providers. Storage,
 * session store, state store, dispatcher and extraction helper are resolved immediately. The
 * binder and executor providers are passed through LazyFactory.of instead of being called here.
 */
package app.util;

import events.UpdateDispatcher;
import internal.LazyFactory;
import internal.Provider;

import java.util.concurrent.Executor;

public final class AssetPackServiceProvider implements Provider {

    public final Provider<AssetPackStorage> storageProvider;

    public final Provider<PackServiceBinder> binderProvider;

    public final Provider<SessionStore> sessionStoreProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<StateStore> stateStoreProvider;

    public final Provider<UpdateDispatcher> dispatcherProvider;

    public final Provider<ExtractionHelper> extractionHelperProvider;

    public AssetPackServiceProvider(Provider<AssetPackStorage> storageProvider, Provider<PackServiceBinder> binderProvider, Provider<SessionStore> sessionStoreProvider, Provider<Executor> executorProvider, Provider<StateStore> stateStoreProvider, Provider<UpdateDispatcher> dispatcherProvider, Provider<ExtractionHelper> extractionHelperProvider) {
        this.storageProvider = storageProvider;
        this.binderProvider = binderProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.executorProvider = executorProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.extractionHelperProvider = extractionHelperProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the AssetPackManagerImpl constructor; only the binder and
        // executor go through LazyFactory.of, and the other five are fetched with get() at this
        // point.
        return new AssetPackManagerImpl(this.storageProvider.get(), LazyFactory.of(this.binderProvider), this.sessionStoreProvider.get(), LazyFactory.of(this.executorProvider), this.stateStoreProvider.get(), this.dispatcherProvider.get(), this.extractionHelperProvider.get());
    }
}
