/*
 * Collects the settings for a native ad loader through setter calls, then passes them all to a new
 * AdFetcher in build. The setters only store references and can be called in any order. Custom
 * template IDs are the only input checked. Any setting that was never set reaches the fetcher as
 * null, while context, ad unit, metadata, request info and config come from the constructor.
 */
package ads.impl;

import android.content.Context;
import android.text.TextUtils;

import app.ads.BaseAdLoaderBuilder;
import app.ads.CustomTemplateListener;
import app.ads.IAdRequester;
import app.ads.AdOptions;
import app.ads.NativeAdListener;
import app.ads.VideoOptions;
import app.ads.AdMetadata;
import app.ads.AdRequestInfo;
import app.ads.AdEventAdapter;
import app.ads.MediaListener;
import app.ads.AdListenerCallbacks;
import app.ads.AdListener;
import app.ads.Marker;
import app.ads.AdServiceInterface;
import app.ads.CustomTemplateBuilder;
import collection.SimpleMap;
import publisher.PublisherCallback;

@Marker
public final class NativeAdBuilder extends BaseAdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdMetadata appInfo;
    public final AdRequestInfo adRequestInfo;
    public final AdConfig adConfig;
    public MediaListener mediaListener;
    public AdListener adListener;
    /**
     * addCustomTemplate puts the listener here and the builder in customTemplateBuilders under the
     * same template ID.
     */
    public SimpleMap<String, CustomTemplateListener> customTemplateListeners;
    public SimpleMap<String, CustomTemplateBuilder> customTemplateBuilders;
    public NativeAdListener nativeAdListener;
    public AdListenerCallbacks appEventListener;
    /**
     * Set only together with adManagerListener, so both come from the same setAdManagerListener
     * call.
     */
    public AdOptions adOptions;
    public PublisherCallback publisherCallback;
    public VideoOptions videoOptions;
    public AdEventAdapter adEventAdapter;
    public IAdRequester adManagerListener;

    public NativeAdBuilder(Context context, String adUnitId, AdMetadata appInfo, AdRequestInfo adRequestInfo, AdConfig adConfig) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.appInfo = appInfo;
        this.adRequestInfo = adRequestInfo;
        // The maps start out empty rather than null, so templates can be added at once and build
        // gets usable maps even when no template was registered.
        this.customTemplateListeners = new SimpleMap<>();
        this.customTemplateBuilders = new SimpleMap<>();
        this.adConfig = adConfig;
    }

    @Override
    public void setAppEventListener(AdListenerCallbacks listener) {
        this.appEventListener = listener;
    }

    @Override
    public void setNativeAdListener(NativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    @Override
    public void setMediaListener(MediaListener listener) {
        this.mediaListener = listener;
    }

    @Override
    public void addCustomTemplate(String name, CustomTemplateListener listener, CustomTemplateBuilder builder) {
        // TextUtils.isEmpty rejects both a null ID and a zero-length ID, while an ID of only
        // spaces passes. The check runs before either map is touched, so a rejected call leaves
        // both maps unchanged.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Custom template ID for native custom template ad is empty. Please provide a valid template id.");
        }
        this.customTemplateListeners.put(name, listener);
        this.customTemplateBuilders.put(name, builder);
    }

    @Override
    public void setAdEventAdapter(AdEventAdapter listener) {
        this.adEventAdapter = listener;
    }

    @Override
    public void setAdManagerListener(IAdRequester manager, AdOptions options) {
        this.adManagerListener = manager;
        this.adOptions = options;
    }

    @Override
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    @Override
    public void setVideoOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    @Override
    public void setPublisherCallback(PublisherCallback callback) {
        this.publisherCallback = callback;
    }

    @Override
    public AdServiceInterface build() {
        // Passes the current field values, so any setter that was not called before this point
        // gives null for its argument.
        return new AdFetcher(this.context, this.adUnitId, this.appInfo, this.adRequestInfo, this.appEventListener, this.mediaListener, this.nativeAdListener, this.adListener, this.customTemplateListeners, this.customTemplateBuilders, this.videoOptions, this.adEventAdapter, this.adConfig, this.adManagerListener, this.adOptions, this.publisherCallback);
    }
}
