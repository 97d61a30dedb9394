/*
 * Forwards overlay open and close events to a remote mediation listener, which it reaches through
 * the holder kept in the wrapper. Each callback first runs the main-thread precondition check. A
 * RemoteException from the remote side is logged and not thrown. Pause and resume do nothing.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzzv;

import common.Preconditions;
import overlay.AdOverlayListener;

import java.util.Objects;

public final class AdLifecycleDelegate implements AdOverlayListener {
    public final zzzv wrapper;

    public AdLifecycleDelegate(zzzv wrapper) {
        this.wrapper = wrapper;
    }

    @Override // overlay.AdOverlayListener
    public final void onOverlayClosed() {
        zzzv wrapper = this.wrapper;
        // Throws a NullPointerException before the thread check when the wrapper holds no adapter
        // holder.
        Objects.requireNonNull((MediationAdapterHolder) wrapper.b);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        try {
            ((MediationListener) ((MediationAdapterHolder) wrapper.b).listener).onClosed();
        } catch (RemoteException e) {
            // The failed binder call is swallowed after logging, so the exception does not leave
            // this overlay callback.
            WebViewLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override // overlay.AdOverlayListener
    public final void onOverlayOpened() {
        zzzv wrapper = this.wrapper;
        // Same null check and thread check as onOverlayClosed, then the opened notification.
        Objects.requireNonNull((MediationAdapterHolder) wrapper.b);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        try {
            ((MediationListener) ((MediationAdapterHolder) wrapper.b).listener).onOpened();
        } catch (RemoteException e) {
            WebViewLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override // overlay.AdOverlayListener
    public final void onPause() {
    }

    @Override // overlay.AdOverlayListener
    public final void onResume() {
    }
}
