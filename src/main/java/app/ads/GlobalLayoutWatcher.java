/*
 * Keeps layout and scroll listeners registered only while the view is both visible and in the
 * foreground. The four state methods update foreground or visible and then call attachListeners or
 * detachListeners. listenersAttached stops repeated attaches from registering twice. Listeners are
 * added to the activity's decor-view observer and, through ViewTreeUtils, to the view itself.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import servicelocator.AdServices;

@AdsInternal
public final class GlobalLayoutWatcher {
    public Activity activity;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final View view;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    public boolean foreground = false;
    public boolean visible = false;
    public boolean listenersAttached = false;

    public GlobalLayoutWatcher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        this.activity = activity;
        this.view = view;
        this.layoutListener = onGlobalLayoutListener;
        this.scrollListener = onScrollChangedListener;
    }

    /**
     * Walks activity, window and decor view and returns null if any step is missing, so every
     * caller null-checks the observer.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity) {
        Window window;
        View decorView;
        if (activity == null || (window = activity.getWindow()) == null || (decorView = window.getDecorView()) == null) {
            return null;
        }
        return decorView.getViewTreeObserver();
    }

    public final void attachListeners() {
        ViewTreeObserver viewTreeObserver;
        // After one pass, the flag blocks later passes, even if no activity or listener was
        // available to register.
        if (!this.listenersAttached) {
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.layoutListener;
            if (onGlobalLayoutListener != null) {
                Activity activity = this.activity;
                // With no activity or no decor observer, the activity-level registration is
                // skipped, but the view-level one below still runs.
                if (!(activity == null || (viewTreeObserver = getViewTreeObserver(activity)) == null)) {
                    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
                }
                AdServices.getViewTreeUtils();
                ViewTreeUtils.addGlobalLayoutListener(this.view, this.layoutListener);
            }
            ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = this.scrollListener;
            if (onScrollChangedListener != null) {
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    ViewTreeObserver viewTreeObserver2 = getViewTreeObserver(activity2);
                    if (viewTreeObserver2 != null) {
                        viewTreeObserver2.addOnScrollChangedListener(onScrollChangedListener);
                    }
                }
                AdServices.getViewTreeUtils();
                ViewTreeUtils.addScrollChangedListener(this.view, this.scrollListener);
            }
            this.listenersAttached = true;
        }
    }

    public final void detachListeners() {
        ViewTreeObserver viewTreeObserver;
        // With no activity, this returns without clearing listenersAttached, so a later
        // attachListeners also returns early.
        if (this.activity != null && this.listenersAttached) {
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.layoutListener;
            if (!(onGlobalLayoutListener == null || (viewTreeObserver = getViewTreeObserver(this.activity)) == null)) {
                // Layout-listener removal goes through the platform utils helper, while scroll
                // removal below calls the observer directly.
                AdServices.getPlatformUtils().removeGlobalLayoutListener(viewTreeObserver, onGlobalLayoutListener);
            }
            ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = this.scrollListener;
            if (onScrollChangedListener != null) {
                Activity activity = this.activity;
                if (activity != null) {
                    ViewTreeObserver viewTreeObserver2 = getViewTreeObserver(activity);
                    if (viewTreeObserver2 != null) {
                        viewTreeObserver2.removeOnScrollChangedListener(onScrollChangedListener);
                    }
                }
            }
            this.listenersAttached = false;
        }
    }

    /**
     * Leaving the foreground detaches regardless of visibility.
     */
    public final void onBackground() {
        this.foreground = false;
        detachListeners();
    }

    /**
     * Attaches only if already visible. For example, onForeground then onVisible attaches on the
     * second call, not the first.
     */
    public final void onForeground() {
        this.foreground = true;
        if (this.visible) {
            attachListeners();
        }
    }

    /**
     * Becoming invisible detaches regardless of foreground state.
     */
    public final void onInvisible() {
        this.visible = false;
        detachListeners();
    }

    public final void onVisible() {
        this.visible = true;
        if (this.foreground) {
            attachListeners();
        }
    }
}
