/*
 * Ad listener that forwards each callback to an optional inner listener, checking and calling it
 * under a shared lock so that swapping the inner listener cannot race a callback. Failed-load and
 * opened events first log the owner's info outside the lock, so that logging happens even when no
 * inner listener is set.
 */
package app.ads;

import adsapi.AdListener;

public final class DelegatingAdListener extends AdListener {

    public final AdOwner owner;
    /**
     * Guards every read of listener; any code that replaces listener should hold this lock as
     * well.
     */
    public final Object lock = new Object();
    public AdListener listener;

    public DelegatingAdListener(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.owner.logger.log(this.owner.getInfo());

        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onAdFailedToLoad(errorCode);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        this.owner.logger.log(this.owner.getInfo());

        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onAdOpened();
            }
        }
    }

    @Override
    public void onAdImpression() {
        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onAdImpression();
            }
        }
    }
}
