/*
 * Executor that posts each runnable to the given Handler, so tasks run on that handler's thread.
 */
package app.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    // implements Executor
    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
