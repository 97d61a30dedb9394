/*
 * Wraps an Android Handler in a holder whose reference cannot be reassigned.
 */
package ads.impl;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
