/*
 * Broadcast receiver that forwards every received intent to its owner's onActionReceived, ignoring
 * both the context and the intent contents.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    public final ReceiverOwner owner;
    public ActionReceiver(ReceiverOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.onActionReceived();
    }
}
