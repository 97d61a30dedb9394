package app.di.context;

import android.content.Context;

import java.util.Objects;

import app.di.ModuleMarker;

/**
 * Provides the {@link Context} held by a {@link ContextHolder}.
 */
public final class ContextModule2 implements ModuleMarker {

    /**
     * Returns the context held by the given holder.
     *
     * @param contextHolder The holder of the context.
     * @return The held {@link Context}; a null context fails with a {@link NullPointerException}.
     */
    public static Context provideContext(ContextHolder contextHolder) {
        // A null context is never returned; it fails with a NullPointerException carrying this
        // message.
        Context context = contextHolder.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
