/*
 * Runs one ad load for a fetcher while holding that fetcher's lock object.
 */
package ads.impl;

import app.ads.AdRequestParcel;

public final class LockedAdTask implements Runnable {
    public final AdFetcher owner;
    public final AdRequestParcel request;
    public final int attempt;

    public LockedAdTask(AdFetcher owner, AdRequestParcel request, int attempt) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        // AdFetcher.loadAd is static, so the fetcher is passed in explicitly along with the
        // attempt number.
        synchronized (this.owner.lock) {
            AdFetcher.loadAd(this.owner, this.request, this.attempt);
        }
    }
}
