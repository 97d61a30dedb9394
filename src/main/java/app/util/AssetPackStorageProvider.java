/*
 * Creates a new AssetPackStorage on every get() call from the application Context and a
 * VersionSource.
 */
package app.util;

import android.content.Context;

import internal.Provider;

public final class AssetPackStorageProvider implements Provider<Object> {

    public final Provider<Context> contextProvider;

    public final Provider<VersionSource> versionSourceProvider;

    public AssetPackStorageProvider(Provider<Context> contextProvider, Provider<VersionSource> versionSourceProvider) {
        this.contextProvider = contextProvider;
        this.versionSourceProvider = versionSourceProvider;
    }

    @Override
    public final Object get() {
        // The context provider must actually be a ContextProvider; any other Provider
        // implementation fails here with ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).context();
        Object source = this.versionSourceProvider.get();
        return new AssetPackStorage(context, (VersionSource) source);
    }
}
