/*
 * Task that runs by calling execute on the owning RefreshScheduler's worker, which must be
 * non-null.
 */
package app.ads;

public final class RefreshRunnable implements Task {

    public final RefreshScheduler owner;

    public RefreshRunnable(RefreshScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.worker.execute();
    }
}
