/*
 * Contract for a controller that attaches a native ad to Android views and handles its clicks,
 * touches and impressions. It also covers the controller's pause, resume and destroy lifecycle.
 * Several methods take a map from string keys to views.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public interface NativeAdViewController {
    boolean handleImpression(Bundle bundle);

    void setAdClickListener(AdClickListener c);

    View createClickableView(View.OnClickListener onclick, boolean canOverride);

    /**
     * The maps hold views through WeakReference, so the maps themselves do not keep those views
     * reachable.
     */
    void refreshView(View root, Map<String, WeakReference<View>> w);

    void handleAssetClick(View view, String str, Bundle bundle, Map<String, WeakReference<View>> imageviewMap, View clickHandler);

    void detachFromView(View view, Map<String, WeakReference<View>> w);

    void handleClick(View view, Map<String, WeakReference<View>> w, Bundle bundle, View clickHandler);

    void setTouchView(View show);

    void setClickTarget(View view);

    void recordImpression();

    void handleClickBundle(Bundle bundle);

    void setClickHandler(View view, ViewClickHandler handler);

    void destroy();

    void unregisterView(View view);

    void attachToView(View view, Map<String, WeakReference<View>> w);

    boolean hasCustomClick();

    View getAttributionView();

    void pause();

    void resume();

    boolean isAttached();

    void handleTouchBundle(Bundle extras);

    Context getContext();

    void onTouchEvent(MotionEvent event);

    void cancel();

    void clearPending();
}
