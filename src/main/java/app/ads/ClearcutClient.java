/*
 * Loads a Clearcut logger from the ads Dynamite module and initializes it with the context. ready
 * records whether loading and initialization both succeeded. A loading, remote or null-pointer
 * failure is swallowed, which leaves ready false and logger possibly unset.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import wrapper.ObjectWrapperImpl;

@Marker
public final class ClearcutClient {
    public ClearcutLoggerProxy logger;
    public boolean ready;

    public ClearcutClient(final Context context) {
        AdFlags.initialize(context);
        Flag<Boolean> flag = AdFlags.CLEARCUT_ENABLED;
        // This constructor tries to load only when CLEARCUT_ENABLED is on; otherwise ready stays
        // false.
        if (SettingsProvider.flags().get(flag).booleanValue()) {
            try {
                this.logger = ClearcutLoggerFactory.asInterface(
                        DynamiteModule.load(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite")
                                .instantiate("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger"));
                new ObjectWrapperImpl<>(context);
                this.logger.initialize(new ObjectWrapperImpl<>(context), "GMA_SDK");
                // ready is set last, so it becomes true only if instantiate and initialize both
                // returned without throwing.
                this.ready = true;
            }
            catch (DynamiteModule.LoadingException | RemoteException | NullPointerException ex) {}
        }
    }

    /**
     * Unlike the first constructor, this one loads regardless of the flag and initializes with the
     * caller's tag instead of "GMA_SDK".
     */
    public ClearcutClient(Context paramContext, String paramString) {
        AdFlags.initialize(paramContext);
        try {
            this.logger = ClearcutLoggerFactory.asInterface(
                    DynamiteModule.load(paramContext, DynamiteModule.b, "com.google.android.gms.ads.dynamite")
                            .instantiate("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger"));
            new ObjectWrapperImpl<>(paramContext);
            this.logger.initializeWithTag(new ObjectWrapperImpl<>(paramContext), paramString, null);
            this.ready = true;
        }
        catch (DynamiteModule.LoadingException | RemoteException | NullPointerException ex) {}
    }

    /**
     * Leaves logger null and ready false.
     */
    public ClearcutClient() {
    }

}
