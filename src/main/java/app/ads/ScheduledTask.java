/*
 * Holding the coordinator's lock, rejects a still-pending result and hands its loader to the
 * primary background executor.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ScheduledTask implements Runnable {
    public final AdResultHolder future;
    public final AdLoader task;
    public final LoadCoordinator owner;

    public ScheduledTask(LoadCoordinator owner, AdResultHolder future, AdLoader task) {
        this.owner = owner;
        this.future = future;
        this.task = task;
    }

    @Override
    public final void run() {
        LoadCoordinator owner = this.owner;
        AdResultHolder future = this.future;
        AdLoader task = this.task;
        synchronized (owner.lock) {
            // Only a holder whose state is neither -1 nor 1 is rejected and restarted; a holder in
            // either of those states is left alone.
            if(future.state != -1) {
                if(future.state != 1) {
                    future.reject();
                    Executor executor = BackgroundExecutors.primary;
                    Objects.requireNonNull(task);
                    executor.execute(new LoaderRunnable(task, 0));
                    WebViewLog.trace();
                }
            }
        }
    }
}
