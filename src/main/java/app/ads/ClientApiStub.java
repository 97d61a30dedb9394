/*
 * Maps incoming client API binder transactions onto abstract factory methods that a subclass
 * implements, and turns a raw binder into a ClientApi for callers. asInterface returns the
 * in-process implementation when one is registered under the client API descriptor, and otherwise
 * wraps the binder in a ClientApiProxy. dispatchTransaction reads each call's arguments from the
 * parcel in a fixed order, invokes the matching method, and writes back a no-exception marker
 * followed by the returned interface.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrappedObject;

/** <p>Binder stub that dispatches client API transactions to the matching factory methods.</p> */
public abstract class ClientApiStub
    extends RemoteBinderStub implements ClientApi {
  public static ClientApi asInterface(IBinder binder) {
    // A null binder gives a null result rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface iface = binder
        .queryLocalInterface("com.google.android.gms.ads.internal.client.IClientApi");
    // A local object is used directly only if it actually implements ClientApi.
    if (iface instanceof ClientApi) {
      return (ClientApi) iface;
    } else {
      return new ClientApiProxy(binder);
    }
  }

  public ClientApiStub() {
    super("com.google.android.gms.ads.internal.client.IClientApi");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    IInterface result;
    switch (code) {
      case 1:
        result = createBannerAdManager(WrappedObject.Stub.fromBinder(data.readStrongBinder()), ParcelHelper.readParcelable(data, AdSizeParcel.CREATOR), data.readString(), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
        break;
      case 2:
        result = createInterstitialAdManager(WrappedObject.Stub.fromBinder(data.readStrongBinder()), ParcelHelper.readParcelable(data, AdSizeParcel.CREATOR), data.readString(), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
        break;
      case 3:
        result = createAdLoaderBuilder(WrappedObject.Stub.fromBinder(data.readStrongBinder()), data.readString(), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
        break;
      case 4:
        result = getMobileAdsSettingsManager(WrappedObject.Stub.fromBinder(data.readStrongBinder()));
        break;
      case 5:
        result = createNativeAdViewDelegate(WrappedObject.Stub.fromBinder(data.readStrongBinder()), WrappedObject.Stub.fromBinder(data.readStrongBinder()));
        break;
      case 6:
        result = createRewardedVideoAd(WrappedObject.Stub.fromBinder(data.readStrongBinder()), AdapterCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
        break;
      case 7:
        result = createInAppPurchaseManager(WrappedObject.Stub.fromBinder(data.readStrongBinder()));
        break;
      case 8:
        result = createAdOverlay(WrappedObject.Stub.fromBinder(data.readStrongBinder()));
        break;
      case 9:
        result = getMobileAdsSettingsManagerWithClientJarVersion(WrappedObject.Stub.fromBinder(data.readStrongBinder()), data.readInt());
        break;
      case 10:
        result = createSearchAdManager(WrappedObject.Stub.fromBinder(data.readStrongBinder()), ParcelHelper.readParcelable(data, AdSizeParcel.CREATOR), data.readString(), data.readInt());
        break;
      case 11:
        result = createNativeAdViewHolderDelegate(WrappedObject.Stub.fromBinder(data.readStrongBinder()), WrappedObject.Stub.fromBinder(data.readStrongBinder()), WrappedObject.Stub.fromBinder(data.readStrongBinder()));
        break;
      default:
        // Unknown codes return false without writing anything to the reply.
        return false;
    }
    // Each handled code writes the no-exception header before the result interface, which is the
    // standard AIDL reply layout.
    reply.writeNoException();
    ParcelHelper.writeStrongInterface(reply, result);
    return true;
  }
}
