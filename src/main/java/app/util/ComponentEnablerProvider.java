/*
 * Provides the AppLogger and, as a side effect of each get() call, sets two extraction service
 * components of this app to state 4 through ComponentToggler.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;

import internal.ComponentToggler;
import internal.Provider;

import java.util.Objects;

public final class ComponentEnablerProvider implements Provider<Object> {

    public final Provider<AppLogger> loggerProvider;

    public final Provider<Context> contextProvider;

    public ComponentEnablerProvider(Provider<AppLogger> loggerProvider, Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Object a = this.loggerProvider.get();
        Context context = ((ContextProvider) this.contextProvider).context();
        AppLogger logger = (AppLogger) a;
        // Both components are named under this app's own package, so they are looked up in the
        // running app rather than in the library's package.
        ComponentToggler.setState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        ComponentToggler.setState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        // The null check comes after the component updates, so both components are still set to
        // state 4 when the logger turns out to be null.
        Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }
}
