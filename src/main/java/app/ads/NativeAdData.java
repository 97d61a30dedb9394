/*
 * Holds the assets of one native ad in public fields filled by the constructor, and exposes them
 * through a native ad binder interface. Most getters return the stored field directly. The
 * template id and template version are constants, and getMediaContent and getAdInfo return the
 * same adInfo object. The view wrapper handed out wraps the current view controller, so it
 * reflects the latest setListener call.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import app.dynamic.IObjectWrapper;
import app.dynamic.ObjectWrapperImpl;

@Marker
public final class NativeAdData extends NativeAdBinder implements ListenableNativeAd {
    public String headline;
    public List<AdImage> images;
    public String body;
    public NativeAdImage icon;
    public String callToAction;
    public double starRating;
    public String price;
    public String advertiser;
    /**
     * Served both as the media content and as the ad info.
     */
    public NativeTemplate adInfo;
    public Bundle extras;
    public VideoControllerProxy videoController;
    public View mediaView;
    /**
     * Stored from the constructor but not returned by getNativeViewWrapper, which wraps listener
     * instead.
     */
    public IObjectWrapper nativeViewWrapper;
    public String mediationTag;
    public NativeAdViewController listener;
    /**
     * Lock taken by setListener when it replaces the listener.
     */
    public Object lock = new Object();

    public NativeAdData(String headline, List<AdImage> images, String body, NativeAdImage icon, String callToAction, double starRating, String price, String advertiser, NativeTemplate adInfo, Bundle extras, VideoControllerProxy videoController, View mediaView, IObjectWrapper iObjectWrapper, String mediationTag) {
        this.headline = headline;
        this.images = images;
        this.body = body;
        this.icon = icon;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.price = price;
        this.advertiser = advertiser;
        this.adInfo = adInfo;
        this.extras = extras;
        this.videoController = videoController;
        this.mediaView = mediaView;
        this.nativeViewWrapper = iObjectWrapper;
        this.mediationTag = mediationTag;
    }

    @Override
    public final String getCustomTemplateId() {
        return "";
    }

    @Override
    public final List getImages() {
        return this.images;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final NativeAdImage getIcon() {
        return this.icon;
    }

    @Override
    public final String getCallToAction() {
        return this.callToAction;
    }

    @Override
    public final String getAdvertiser() {
        return this.advertiser;
    }

    @Override
    public final String getHeadline() {
        return this.headline;
    }

    @Override
    public final double getStarRating() {
        return this.starRating;
    }

    @Override
    public final String getPrice() {
        return this.price;
    }

    @Override
    public final VideoControllerProxy getVideoController() {
        return this.videoController;
    }

    @Override
    public final AdMediaInfo getMediaContent() {
        return this.adInfo;
    }

    @Override
    public final String getTemplateVersion() {
        return "2";
    }

    @Override
    public final View getMediaView() {
        return this.mediaView;
    }

    @Override
    public final IObjectWrapper getNativeViewWrapper() {
        // A new wrapper is created on each call, and before setListener is called it wraps null.
        return new ObjectWrapperImpl<>(this.listener);
    }

    @Override
    public final NativeTemplate getAdInfo() {
        return this.adInfo;
    }

    @Override
    public final void setListener(NativeAdViewController listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
    }
}
