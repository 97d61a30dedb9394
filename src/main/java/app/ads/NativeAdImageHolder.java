/*
 * Builds a model over a native ad source by converting its image list and icon into
 * NativeAdImageWrapper objects at construction time. Each image entry that is a binder is resolved
 * to a NativeAdImage, and entries of other types are skipped. A RemoteException while reading the
 * images, icon or media content leaves that part empty or null instead of failing construction.
 * getNativeAd returns the source's view wrapper, or null on a RemoteException.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.formats.NativeAdFormat;
import app.formats.NativeAdModel;
import app.video.VideoState;

@Marker
public final class NativeAdImageHolder extends NativeAdModel {
    /**
     * Filled only in the constructor, in source order, with wrappers for the binder entries of the
     * source's image list.
     */
    public final List<NativeAdFormat.Image> images = new ArrayList();
    public final VideoState mutex = new VideoState();
    public final NativeAdSource nativeAd;
    /**
     * Null when the source has no icon or the icon call throws RemoteException.
     */
    public final NativeAdImageWrapper mainImage;

    public NativeAdImageHolder(NativeAdSource ad) {
        NativeAdImage image;
        NativeAdImageWrapper main;
        this.nativeAd = ad;
        try {
            // A RemoteException here or in the loop is caught below and construction continues
            // with the icon.
            List images = this.nativeAd.getImages();
            if (images != null) {
                for (Object obj : images) {

                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder != null) {
                            // A local interface of the right type means the image object lives in
                            // this process and is used directly; otherwise calls go through a
                            // proxy over the binder.
                            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (local instanceof NativeAdImage) {
                                image = (NativeAdImage) local;
                            } else {
                                image = new NativeAdImageProxy(iBinder);
                            }
                        } else {
                            image = null;
                        }

                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeAdImageWrapper(image));
                    }
                }
            }
        } catch (RemoteException e) {

        }
        try {
            image = this.nativeAd.getIcon();
            if (image != null) {
                main = new NativeAdImageWrapper(image);
            } else {
                main = null;
            }
        } catch (RemoteException e2) {
            main = null;
        }
        mainImage = main;
        try {
            if (this.nativeAd.getMediaContent() != null) {
                AdMediaInfo video = this.nativeAd.getMediaContent();
                List arrayList = new ArrayList();
                try {
                    // A RemoteException from getDuration is ignored, so the image scan still runs.
                    video.getDuration();
                } catch (RemoteException rae) {

                }
                for (Object obj : video.getImages()) {

                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder != null) {
                            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (local instanceof NativeAdImage) {
                                image = (NativeAdImage) local;
                            } else {
                                image = new NativeAdImageProxy(iBinder);
                            }
                        } else {
                            image = null;
                        }

                    } else {
                        image = null;
                    }
                    if (image != null) {
                        arrayList.add(new NativeAdImageWrapper(image));
                    }
                }
            }
        } catch (RemoteException ie) {

        }
    }

    @Override
    public final Object getNativeAd() {
        try {
            return this.nativeAd.getNativeViewWrapper();
        } catch (RemoteException e) {
            return null;
        }
    }
}
