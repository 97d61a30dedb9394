/*
 * Reloads a container with its pending request, which is read when the task runs, not when it is
 * created.
 */
package ads.impl;

public final class ReloadTask implements Runnable {
    public final AdContainer host;

    public ReloadTask(AdContainer host) {
        this.host = host;
    }

    @Override
    public void run() {
        AdContainer container = this.host;
        container.loadAd(container.pendingRequest);
    }
}
