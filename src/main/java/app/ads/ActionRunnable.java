/*
 * Runs one of three unrelated tasks, chosen by taskType, and casts target, argument and callback
 * to the types that task expects. Type 0 builds a native-video ad web view for a
 * ViewVisibilityTracker, attaches its layout listeners and message handlers, and loads the
 * configured URL. Type 1 hands a RequestResult to its QueuedRequest, closes or marks the request,
 * then runs an optional follow-up Runnable. Any other value cleans a Bundle of default event
 * parameters, encodes it as a DefaultParamsProto and writes it to the analytics database under an
 * app id. If taskType and the stored objects do not match, the casts throw ClassCastException.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Objects;

import ads.impl.AdServices;
import analytics.AnalyticsDatabase;
import analytics.AnalyticsEngine;
import analytics.AnalyticsHost;
import analytics.AnalyticsLogger;
import analytics.AnalyticsService;
import analytics.EventParams;
import analytics.ParamEncoder;
import common.Preconditions;
import eventproto.DefaultParamsBuilder;
import eventproto.DefaultParamsProto;
import eventproto.ParamBuilder;
import eventproto.ParamProto;
import handlers.GmsgHandlers;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Meaning depends on taskType: a JSONObject for type 0, a RequestResult for type 1, and the
     * app id String for any other value.
     */
    public final Object argument;
    /**
     * A ResultFuture for type 0, an optional Runnable for type 1, and the parameter Bundle
     * otherwise; null is checked for only in type 1 and the default task.
     */
    public final Object callback;
    /**
     * A ViewVisibilityTracker for type 0, a QueuedRequest for type 1, and an AnalyticsService for
     * any other value.
     */
    public final Object target;
    public final int taskType;


    /**
     * The parameters are not stored in field order: the first becomes target, the second argument
     * and the third callback.
     */
    public ActionRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.target = obj;
        this.argument = obj2;
        this.callback = obj3;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        switch (i) {
            case 0:
                ViewVisibilityTracker viewVisibilityTracker = (ViewVisibilityTracker) this.target;
                JSONObject jSONObject = (JSONObject) this.argument;
                ResultFuture resultFuture = (ResultFuture) this.callback;
                // This check sits outside the try, so a null tracker escapes run() as a
                // NullPointerException and the future is not set to null.
                Objects.requireNonNull(viewVisibilityTracker);
                try {
                    AdServices.getWebViewSupport();
                    Context context = viewVisibilityTracker.context;
                    ViewSize viewSize = ViewSize.createDefault();
                    AdUnit adUnit = viewVisibilityTracker.adUnit;
                    AdState adState = viewVisibilityTracker.adState;
                    AdWebView webView = AdWebViews.create(context, viewSize, "native-video", false, false, adUnit, adState.config.options, viewVisibilityTracker.adConfig, null, viewVisibilityTracker.clock.delegate, adState.signals);
                    webView.setViewSize(new ViewSize(4, 0, 0));
                    // The new web view is placed on the tracker's clock before any listener or
                    // handler is attached to it.
                    viewVisibilityTracker.clock.webView = webView;
                    // The listeners get only a weak reference, so holding a listener does not by
                    // itself keep the web view reachable.
                    WeakReference weakReference = new WeakReference(webView);
                    AdWebViewClient client = webView.getClient();
                    // Both listeners are created on the first run for a tracker only; later runs
                    // on the same tracker reuse the existing objects.
                    if (viewVisibilityTracker.globalLayoutListener == null) {
                        viewVisibilityTracker.globalLayoutListener = new ContentEvent(viewVisibilityTracker, weakReference);
                    }
                    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = viewVisibilityTracker.globalLayoutListener;
                    if (viewVisibilityTracker.scrollListener == null) {
                        viewVisibilityTracker.scrollListener = new ScrollListener(viewVisibilityTracker, weakReference);
                    }
                    client.setLayoutListeners(onGlobalLayoutListener, viewVisibilityTracker.scrollListener);
                    // Every handler is registered before loadUrl below, so messages the page sends
                    // while loading already have a receiver.
                    webView.addHandler("/video", GmsgHandlers.VIDEO);
                    webView.addHandler("/videoMeta", GmsgHandlers.VIDEO_META);
                    webView.addHandler("/precache", new PrecacheHandler());
                    webView.addHandler("/delayPageLoaded", GmsgHandlers.DELAY_PAGE_LOADED);
                    webView.addHandler("/instrument", GmsgHandlers.INSTRUMENT);
                    webView.addHandler("/log", GmsgHandlers.LOG);
                    webView.addHandler("/videoClicked", GmsgHandlers.VIDEO_CLICKED);
                    webView.addHandler("/trackActiveViewUnit", new TrackActiveViewHandler(viewVisibilityTracker));
                    webView.addHandler("/untrackActiveViewUnit", new UntrackActiveViewHandler(viewVisibilityTracker));
                    webView.getClient().setPageLoadHandler(new PageLoadHandler(webView, jSONObject));
                    // The future goes to the load callback here; the only place this method sets
                    // it directly is the catch below.
                    webView.getClient().setLoadCallback(new AdLoadCallback(viewVisibilityTracker, resultFuture, webView));
                    webView.loadUrl(SettingsProvider.getInstance().get(AdFlags.nativeVideoUrl));
                } catch (Exception unused) {
                    resultFuture.set(null);
                }
                return;
            case 1:
                ((QueuedRequest) this.target).onDeliver();
                RequestResult result = (RequestResult) this.argument;
                RequestError error = result.error;
                if (error == null) {
                    ((QueuedRequest) this.target).deliverResponse(result.value);
                } else {
                    QueuedRequest request = (QueuedRequest) this.target;
                    ErrorListener listener;
                    // The listener is read under the request's lock, and it is called only after
                    // the lock is released.
                    synchronized (request.lock) {
                        listener = request.errorListener;
                    }
                    // With no error listener set, the error is dropped without being reported
                    // anywhere.
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
                // An intermediate result leaves the request open with only a marker added; any
                // other result finishes it with "done".
                if (!((RequestResult) this.argument).intermediate) {
                    ((QueuedRequest) this.target).finish("done");
                } else {
                    ((QueuedRequest) this.target).addMarker("intermediate-response");
                }
                Runnable runnable = (Runnable) this.callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            // Default task: keeps the default event parameters for the app id held in argument.
            default:
                AnalyticsService service = (AnalyticsService) this.target;
                String str = (String) this.argument;
                Bundle bundle = (Bundle) this.callback;
                AnalyticsDatabase database = service.engine.database;
                // These checks run before the bundle is read or anything is written.
                AnalyticsEngine.checkRegistered(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                AnalyticsHost host = database.host;
                Preconditions.checkNotEmpty(str);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams params = null;
                // A null or empty bundle still produces an empty parameter set, which is encoded
                // and written like any other.
                if (bundle == null || bundle.isEmpty()) {
                    params = new EventParams(new Bundle());
                } else {
                    // The cleanup below works on a copy, so removals and normalized values never
                    // touch the caller's Bundle.
                    Bundle bundle2 = new Bundle(bundle);
                    Iterator<String> it = bundle2.keySet().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        // A null key is logged as an error and removed through the iterator, which
                        // keeps the key-set iteration valid.
                        if (next == null) {
                            host.getLogger().error.log("Param name can't be null");
                            it.remove();
                        } else {
                            // A value is normalized first; if that gives null, the key is logged
                            // as a warning and dropped, and if not, the normalized value replaces
                            // the original.
                            Object value = host.getParamUtils().normalizeValue(next, bundle2.get(next));
                            if (value == null) {
                                host.getLogger().warning.logArg("Param value can't be null", host.getFormatter().formatParamName(next));
                                it.remove();
                            } else {
                                host.getParamUtils().putValue(bundle2, next, value);
                            }
                        }
                    }
                    params = new EventParams(bundle2);
                }
                ParamEncoder encoder = database.engine.encoder;
                AnalyticsEngine.checkRegistered(encoder);
                DefaultParamsBuilder builder = DefaultParamsProto.newBuilder();
                // A builder that was already built is copied before it is changed, and then marked
                // as not built.
                if (builder.built) {
                    builder.copyOnWrite();
                    builder.built = false;
                }
                DefaultParamsProto.setTimestamp(builder.instance, 0L);
                // Each remaining key becomes one ParamProto holding its name and its value as
                // written by the encoder.
                Iterator<String> it2 = params.bundle.keySet().iterator();
                while (it2.hasNext()) {
                    String next2 = it2.next();
                    ParamBuilder paramBuilder = ParamProto.newBuilder();
                    paramBuilder.setName(next2);
                    Object obj = params.bundle.get(next2);
                    // The cleanup loop removed every null value, so a null here means the bundle
                    // changed after it.
                    Objects.requireNonNull(obj, "null reference");
                    encoder.setValue(paramBuilder, obj);
                    builder.addParam(paramBuilder);
                }
                // The size logged below is the length of this encoded byte array.
                byte[] data = builder.build().toByteArray();
                host.getLogger().verbose.logArgs("Saving default event parameters, appId, data size", host.getFormatter().formatAppId(str), Integer.valueOf(data.length));
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", str);
                contentValues.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is replaced instead of failing; -1 means the
                    // insert failed.
                    if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1) {
                        host.getLogger().error.logArg("Failed to insert default event parameters (got -1). appId", AnalyticsLogger.wrapAppId(str));
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    host.getLogger().error.logArgs("Error storing default event parameters. appId", AnalyticsLogger.wrapAppId(str), e);
                    return;
                }
        }
    }
}
