/*
 * Binder stub for the native-ad view-holder delegate interface, and the subclass must be a
 * NativeAdViewHolder. Code 1 sets the native ad from a wrapped binder, code 2 clears the
 * container, native ad, asset views and click handler, and code 3 unwraps a View and passes it to
 * handleView. Codes 2 and 3 share the holder's lock.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

/**
 * Binder stub that dispatches native ad view holder calls.
 */
public abstract class NativeAdViewHolderStub extends BinderBase
        implements NativeAdViewHolderDelegate {

    public NativeAdViewHolderStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                ((NativeAdViewHolder) this).setNativeAd(
                        IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;

            case 2: {
                NativeAdViewHolder holder = (NativeAdViewHolder) this;
                // All four fields are cleared under the lock that code 3 also takes, so code 3
                // never sees a half-cleared holder.
                synchronized (holder.lock) {
                    holder.container = null;
                    holder.nativeAd = null;
                    holder.assetViews = null;
                    holder.clickHandler = null;
                }
                reply.writeNoException();
                return true;
            }

            case 3: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                NativeAdViewHolder holder = (NativeAdViewHolder) this;
                synchronized (holder.lock) {
                    // This needs a native ad that code 2 has not cleared; with nativeAd null it
                    // throws NullPointerException.
                    holder.nativeAd.handleView((View) ObjectWrapper.unwrap(wrapper));
                }
                reply.writeNoException();
                return true;
            }

            default:
                // Unknown codes return false and write no reply.
                return false;
        }
    }
}
