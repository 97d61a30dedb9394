/*
 * Narrower ad view contract with getters for activity, context, size, render settings, metrics,
 * config and view state, plus setters and activation and view-destroy hooks.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import ads.impl.AdConfig;

@AdsInternal
public interface AdWebViewContract extends AdViewProvider, JsonSender {
    Activity getActivity();
    Context getContext();
    int getStateCode();
    int getRequestedOrientationValue();
    String getRequestId();
    AdViewState getAdViewState();
    AdSizeSpec getAdSize();
    HandlerRegistry getAdMetadata();
    RenderSettings getRenderSettings();
    MetricsTracker getMetricsTracker();
    AdConfig getAdConfig();
    void setAdViewState(AdViewState adViewState);
    void setBackgroundColor(int i);
    AdComponentHolder getComponentHolder();
    void setActiveState(boolean z);
    void onDestroyView();
}
