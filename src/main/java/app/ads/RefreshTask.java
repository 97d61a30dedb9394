/*
 * Runnable that asks its refresher to refresh with the arguments 1 and false each time it runs.
 */
package app.ads;

public final class RefreshTask implements Runnable {
    public final AdRefresher owner;

    public RefreshTask(AdRefresher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.refresh(1, false);
    }
}
