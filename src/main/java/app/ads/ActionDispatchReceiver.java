/*
 * Passes one broadcast on to each registered receiver whose IntentFilter lists the Intent's
 * action. It reads the receivers map from the shared ReceiverRegistry, and holds that registry's
 * monitor for the whole loop.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;

/**
 * Receiver that watches Intents and forwards them to registered receivers.
 */
public final class ActionDispatchReceiver extends BroadcastReceiver {

    /**
     * Registered receivers and their filters.
     */
    public final ReceiverRegistry receiverRegistry;

    public ActionDispatchReceiver(ReceiverRegistry receiverRegistry) {
        super();
        this.receiverRegistry = receiverRegistry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverRegistry registry = this.receiverRegistry;
        // This locks the registry object itself, so code that changes the receivers map while
        // holding the same monitor cannot run mid-loop. Each forwarded onReceive also runs with
        // this lock held.
        synchronized (registry) {
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : registry.receivers.entrySet()) {
                // Only the action is compared, so the categories, data and scheme in the filter
                // play no part in the match.
                if (entry.getValue().hasAction(intent.getAction())) {
                    entry.getKey().onReceive(context, intent);
                }
            }
        }
    }
}
