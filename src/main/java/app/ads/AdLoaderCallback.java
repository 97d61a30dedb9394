/*
 * Answers ad loader binder queries with fixed null or false values and turns both load success and
 * load failure into the same task posted to MainThread.handler.
 */
package app.ads;

import android.os.RemoteException;

import app.support.ListenerHolder;

public final class AdLoaderCallback extends AdLoaderStub {
    public final LoaderHost owner;

    public AdLoaderCallback(LoaderHost owner, ListenerHolder listener) {
        this.owner = owner;
    }

    /**
     * The task runs on the handler's thread rather than the binder caller's, and it receives this
     * callback so it can reach the owner.
     */
    private void postCallback() {
        MainThread.handler.post(new AdLoaderNotifyTask(this));
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        return null;
    }

    @Override
    public final boolean hasVideo() throws RemoteException {
        return false;
    }

    @Override
    public final void onAdFailed(AdRequestParcel adRequestParcel, int code) throws RemoteException {
        postCallback();
    }

    @Override
    public final void onAdLoaded(AdRequestParcel adRequestParcel) throws RemoteException {
        postCallback();
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        return null;
    }
}
