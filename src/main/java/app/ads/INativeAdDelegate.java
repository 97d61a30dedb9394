/*
 * Binder interface to a native ad. It has getters for text assets (headline, body, advertiser,
 * call to action, price, store, star rating), images, icon, media and AdChoices content, extras
 * and the video controller. It also has calls to mark the ad shown, record clicks, and track or
 * untrack views. Every method may throw RemoteException.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface INativeAdDelegate extends IInterface {
    wrappers.IObjectWrapper getAdChoicesContent() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getHeadline() throws RemoteException;

    wrappers.IObjectWrapper getIcon() throws RemoteException;

    ImageProxy getIconInfo() throws RemoteException;

    List getImages() throws RemoteException;

    wrappers.IObjectWrapper getMediaView() throws RemoteException;

    boolean getOverrideImageClick() throws RemoteException;

    boolean isClickHandled() throws RemoteException;

    String getPrice() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    IVideoController getVideoController() throws RemoteException;

    void markShown() throws RemoteException;

    /**
     * Views and other platform objects cross the binder boundary as IObjectWrapper values.
     */
    void recordClick(wrappers.IObjectWrapper objectWrapper) throws RemoteException;

    void trackViews(wrappers.IObjectWrapper objectWrapper, wrappers.IObjectWrapper objectWrapper2, wrappers.IObjectWrapper objectWrapper3) throws RemoteException;

    void untrackView(wrappers.IObjectWrapper objectWrapper) throws RemoteException;
}
