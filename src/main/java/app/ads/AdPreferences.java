/*
 * Keeps the application context and config source for a PreferenceStore. The constructor leaves
 * the SharedPreferences field null.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

@Marker
public final class AdPreferences extends PreferenceStore {

    public final Context context;
    public final AdConfigSource config;

    public SharedPreferences preferences;

    public final Object lock = new Object();

    public AdPreferences(Context context, AdConfigSource configSource) {
        // The application context is stored, so this object does not keep a shorter-lived context
        // alive.
        this.context = context.getApplicationContext();
        this.config = configSource;
    }
}
