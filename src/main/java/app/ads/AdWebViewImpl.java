/*
 * Adds to the shared live-WebView count in app state when an instance is built, and removes it
 * once, either in scheduleDestroy or in finalize. destroy() sets a flag and loads a blank page;
 * after that, page loads, script calls, drawing, pause, resume, touch and stopLoading do nothing.
 * The base-class destroy runs later on a background worker, queued by scheduleDestroy, which
 * attach calls when it finds the view already destroyed.
 */
package app.ads;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.os.Build;
import android.view.MotionEvent;
import android.webkit.ValueCallback;

import app.ads.ServiceLocator;

/**
 * WebView that ignores further calls once it has been destroyed and keeps the
 * count of live instances up to date.
 */
@Marker
public class AdWebViewImpl extends WebViewBase {
	
    /**
     * Each construction adds one to the count; releaseCounter takes exactly that one back.
     */
    public AdWebViewImpl(WebViewConfig config) {
        super(config);
        ServiceLocator.getAppState().activeWebViews.incrementAndGet();
    }

    /**
     * The flag keeps the decrement to at most once, even when both scheduleDestroy and finalize
     * run for the same instance.
     */
    private synchronized void releaseCounter() {
        if (!counterReleased) {
            counterReleased = true;
            ServiceLocator.getAppState().activeWebViews.decrementAndGet();
        }
    }

    @Override
    public final synchronized void attach(WebViewHost host) {
        // A destroyed view is not attached; instead the base-class teardown is queued.
        if (isDestroyed()) {
            Logger.debug();
            scheduleDestroy();
            return;
        }
        super.attach(host);
    }
    
    /**
     * only invoked after {@link #isDestroyed()} returned false.
     */
    public void releaseResources(boolean calledAtFinalizer) {}

    @Override
    public synchronized void destroy() {
        // Repeat calls return here, so releaseResources(false) runs at most once from this path.
        if (destroyed) return;
        destroyed = true;
        releaseResources(false);
        Logger.debug();
        Logger.debug();
        try {
            // Replaces the page with a blank one; an UnsatisfiedLinkError is reported with the app
            // id and version and logged instead of being thrown.
            super.loadUrl("about:blank");
        } catch (UnsatisfiedLinkError e) {
            AppState appState = ServiceLocator.getAppState();
            ErrorReporter reporter = ErrorReporter.forContext(appState.appId, appState
                            .appVersion);
            reporter.report(e, "AdWebViewImpl.loadUrlUnsafe");
            Logger.error("#007 Could not call remote method.", e);
        }
    }

    public final synchronized void scheduleDestroy() {
        Logger.debug();
        releaseCounter();
        // The base-class destroy runs on the worker thread, not the caller's, and only after the
        // count has already been lowered.
        BackgroundExecutors.worker.execute(new Runnable() {
            public void run() {
                AdWebViewImpl.super.destroy();
            }
        });
    }

    public final synchronized boolean isDestroyed() {
        return destroyed;
    }
    
    /**
     * Written under the instance lock; unsynchronized overrides such as onDraw read it through the
     * synchronized isDestroyed().
     */
    public boolean destroyed = false;
    public boolean counterReleased = false;

    @Override
    public synchronized void loadData(String data, String mimeType, String encoding) {
        if (!isDestroyed())
        	super.loadData(data, mimeType, encoding);
    }

    @Override
    public synchronized void loadDataWithBaseURL(String baseUrl, String data, String mimeType,
                    String encoding, String historyUrl) {
        if (!isDestroyed())
        	super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public synchronized void loadUrl(String url) {
        if (!isDestroyed())
        	super.loadUrl(url);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public synchronized void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (isDestroyed()) { // report no value to the callback if we cannot call it.
            if(resultCallback != null) resultCallback.onReceiveValue(null);
            return;
        }
        super.evaluateJavascript(script, resultCallback);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            synchronized (this) {
                // releaseResources(true) runs only if destroy() never did, so resources are
                // released at most once across the two paths.
                if (!isDestroyed()) releaseResources(true);
                releaseCounter();
            }
        } finally {
            // The base finalizer still runs if the release steps throw.
            super.finalize();
        }
    }

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onDraw(Canvas canvas) {
    	if(isDestroyed()) return;
    	super.onDraw(canvas);
    }
    
	
	@Override
	public void onPause() {
		if(isDestroyed()) return;
		super.onPause();
	}
	
	@Override
	public void onResume() {
		if(isDestroyed()) return;
		super.onResume();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A destroyed view reports the touch as not handled.
		if(isDestroyed()) return false;
		return super.onTouchEvent(event);
	}
	
	@Override
	public void stopLoading() {
		if(isDestroyed()) return;
		super.stopLoading();
	}
}
