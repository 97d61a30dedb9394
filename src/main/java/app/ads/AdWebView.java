/*
 * Defines the full surface of an ad-rendering web view. It combines the contract, sizing, click,
 * touch, event and messaging interfaces with WebView-style loading, layout and listener methods.
 * It adds ad state such as primary and secondary overlays, fluid layout, custom close,
 * orientation, touch interception and shown, hidden, loaded and destroyed notifications. Several
 * getters inherited from the parents are redeclared here, so this one type exposes them together.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import handlers.MessageHandler;
import overlay.AdOverlay;
import ads.impl.AdConfig;
import servicelocator.AdViewBase;

@AdsInternal
public interface AdWebView extends AdViewBase, AdWebViewContract, AdViewHost, AdViewSizing, AdEventListener2, AdViewClicks, AdViewTouch, AdViewProvider, AdEventTarget, JsonSender, MessageSender {
    boolean isAdDestroyed();

    void evaluateScript(String str);

    void removeGmsgHandler(String str, messaging.GmsListener<? super AdWebView> gmsListener);

    void setCustomCloseEnabled(boolean z);

    boolean isCustomCloseEnabled();

    AdOverlay getAdOverlay();

    AdWebViewClient getAdWebViewClient();

    @Override
    AdSizeSpec getAdSize();

    void reloadAd();

    void notifyShown();

    boolean isFluidLayout();

    @Override
    HandlerRegistry getAdMetadata();

    /**
     * The secondary overlay is held apart from the primary one, each with its own getter and
     * setter.
     */
    AdOverlay getSecondaryAdOverlay();

    Context getActivityContext();

    void setFluidLayout(boolean z);

    void setAdOverlay(AdOverlay adOverlay);

    void setOrientationValue(int i);

    boolean hasLoadFinished();

    @Override
    boolean isAdActive();

    void resetState();

    void notifyDestroyed();

    @Override
    AdEnvironment getAdEnvironment();

    void registerHandler(String str, MessageHandler messageHandler);

    @Override
    AdViewState getAdViewState();

    void destroy();

    @Override
    AdConfig getAdConfig();

    void setSecondaryAdOverlay(AdOverlay adOverlay);

    @Override
    Context getContext();

    /**
     * These sizing, layout and location methods share the signatures of android.view.View methods
     * of the same name.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] iArr);

    View.OnClickListener getOnClickListener();

    ViewParent getParent();

    int getRequestedOrientation();

    @Override
    View getView();

    WebView getWebView();

    int getWidth();

    @Override
    void setAdViewState(AdViewState adViewState);

    void setAdTouchListener(TouchListener touchListener);

    /**
     * Listeners are registered by string name and may be typed as GmsListener of any supertype of
     * AdWebView, so a GmsListener<Object> also fits.
     */
    void addGmsgHandler(String str, messaging.GmsListener<? super AdWebView> gmsListener);

    /**
     * Takes data, MIME type and encoding; OverlayHtmlLoader passes overlay HTML, "text/html" and
     * "UTF-8".
     */
    void loadData(String str, String str2, String str3);

    /**
     * Arguments follow WebView.loadDataWithBaseURL order: base URL, data, MIME type, encoding,
     * history URL. OverlayHtmlLoader passes null for the last one.
     */
    void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5);

    void loadUrl(String str);

    void measure(int i, int i2);

    void setInterceptTouch(boolean z);

    boolean isAdAttached();

    void onPause();

    void onResume();

    void notifyLoaded();

    WebViewClient getInnerWebViewClient();

    void refreshLayout();

    void notifyVisible();

    String getRequestUrl();

    void setRenderSettings(RenderSettings renderSettings);

    @Override
    void setBackgroundColor(int i);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setRequestedOrientation(int i);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    void stopLoading();

    @Override
    RenderSettings getRenderSettings();

    void updateContext(Context context);

    void notifyHidden();

    void loadScriptData(String str, String str2, String str3);

    @Override
    Activity getActivity();

    void setAdVisible(boolean z);

    TouchListener getAdTouchListener();
}
