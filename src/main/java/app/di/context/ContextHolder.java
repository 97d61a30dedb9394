package app.di.context;

import android.content.Context;

/**
 * Holds the application context for the application component; ContextModule2 provides it.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
