/*
 * On any broadcast, clears the user-agent cache's initialized and initializing flags under its
 * lock, then refreshes using the received context. The constructor argument is not stored.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ResetReceiver extends BroadcastReceiver {
    public ResetReceiver(UserAgentProvider userAgentProvider) {
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (UserAgentCache.lock) {
            UserAgentCache.initialized = false;
            UserAgentCache.initializing = false;
        }
        SubjectsRowBinding.refresh(context);
    }
}
