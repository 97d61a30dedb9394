/*
 * Represents one native custom-template ad to callers of the stub interface. It returns the ad
 * unit id, a fixed type id, and the template, video controller and view given at construction.
 * Display requests and events are forwarded to a NativeAdViewController that is attached later
 * through setAdViewController. Until a controller is attached, notifyAdEvent drops events,
 * displayIn returns false, and wrapApplicationContext cannot obtain a context.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import collection.SimpleMap;
import wrapper.ObjectWrapperImpl;
import wrapper.WrappedObject;

@Marker
public final class NativeAdDelegate extends CustomTemplateAdStub implements ControllerAware {
    public final String adUnitId;
    public final SimpleMap<String, TemplateAsset> templates;
    public final SimpleMap<String, String> stringExtras;
    public final NativeTemplate adResponse;
    public VideoControllerBinder videoController;
    public NativeAdViewController listener;
    public View adView;
    /**
     * Held while listener is assigned in setAdViewController and while it is read in
     * notifyAdEvent.
     */
    public final Object lock = new Object();

    public NativeAdDelegate(String adUnitId, SimpleMap<String, TemplateAsset> templates, SimpleMap<String, String> stringExtras, NativeTemplate adResponse, VideoControllerBinder videoController, View adView) {
        this.adUnitId = adUnitId;
        this.templates = templates;
        this.stringExtras = stringExtras;
        this.adResponse = adResponse;
        this.videoController = videoController;
        this.adView = adView;
    }

    @Override
    public final WrappedObject wrapApplicationContext() {
        NativeAdDelegate nativeAdDelegate = this;
        NativeAdViewController controller = nativeAdDelegate.listener;
        Context baseContext = controller.getContext();
        Context context = baseContext.getApplicationContext();
        return new ObjectWrapperImpl<Context>(context);
    }

    @Override
    public final void setAdViewController(NativeAdViewController controller) {
        synchronized (this.lock) {
            this.listener = controller;
            return;
        }
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final String getTypeId() {
        return "3";
    }

    @Override
    public final VideoControllerBinder getVideoController() {
        return this.videoController;
    }

    @Override
    public final NativeTemplate getNativeTemplate() {
        return this.adResponse;
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    public final void notifyAdEvent(String event) {
        Object lock = this.lock;
        synchronized (lock) {
            NativeAdViewController controller = this.listener;
            // With no controller attached, the event is silently dropped.
            if (controller == null) {
                return;
            }
            // Only the event string is forwarded; the four other arguments are passed as null.
            controller.handleAdEvent(null, event, null, null, null);
            return;
        }
    }

    @Override
    public final boolean displayIn(WrappedObject container) {
        if (this.listener == null) {
            return false;
        }
        if (this.adView == null) {
            return false;
        }
        NetworkChecker callback = new NetworkChecker(this);
        FrameLayout layout = (FrameLayout) ObjectWrapperImpl.unwrap(container);
        this.listener.attachToContainer(layout, callback);
        return true;
    }
}
