/*
 * Remote interface that exposes an ad image as a wrapped object, together with its scale and URI.
 */
package app.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface ImageProxy extends IInterface {

    IObjectWrapper getImage() throws RemoteException ;

    double getScale() throws RemoteException ;

    Uri getUri() throws RemoteException ;

}
