/*
 * Removes its tracked future from the shared FutureRegistry collection once that future settles,
 * on success and on failure alike. The result or error itself is ignored.
 */
package app.ads;

public final class ListenerRemover implements FutureListener {
    public final TrackedFuture future;

    public ListenerRemover(TrackedFuture trackedFuture) {
        this.future = trackedFuture;
    }

    @Override // app.ads.FutureListener
    public final void onFailure(Throwable th) {
        TrackedFuture future = this.future;
        FutureRegistry.futures.remove(future);
    }

    @Override // app.ads.FutureListener
    public final void onSuccess(Object obj) {
        TrackedFuture future = this.future;
        FutureRegistry.futures.remove(future);
    }
}
