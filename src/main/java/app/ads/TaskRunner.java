/*
 * Runnable with two jobs chosen by the taskType that each constructor sets. Type 0 carries
 * cancellation from a tracked future to an inner future. Type 1 puts an HTTP request onto a
 * dispatcher's queue, with first and second holding the request and the dispatcher.
 */
package app.ads;

import java.util.concurrent.Future;

public final class TaskRunner implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;

    public TaskRunner(TrackedFuture trackedFuture, Future future) {
        this.taskType = 0;
        this.first = trackedFuture;
        this.second = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                TrackedFuture trackedFuture = (TrackedFuture) this.first;
                Future future = (Future) this.second;
                // Only a cancelled tracked future triggers cancel(true) on the inner future, which
                // interrupts it if it is running. Otherwise nothing happens.
                if (trackedFuture.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
            default:
                try {
                    ((RequestDispatcher) this.second).queue.put((HttpRequest) this.first);
                    return;
                } catch (InterruptedException unused) {
                    // Restores the interrupt flag that the catch cleared; the request is not
                    // queued.
                    Thread.currentThread().interrupt();
                    return;
                }
        }
    }

    public TaskRunner(RequestDispatcher dispatcher, HttpRequest request) {
        this.taskType = 1;
        this.second = dispatcher;
        this.first = request;
    }
}
