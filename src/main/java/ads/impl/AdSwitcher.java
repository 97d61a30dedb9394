/*
 * A ViewSwitcher that hosts an ad. It creates a TouchWebView tagged with the unit id and label,
 * plus a GlobalLayoutWatcher that forwards layout and scroll events to the given listeners and is
 * told about attach and detach. While touchEnabled is true, intercepted touches are recorded on
 * the web view, but they are never consumed. removeAllViews destroys AdWebView children only after
 * they are detached.
 */
package ads.impl;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ViewSwitcher;

import app.ads.AdWebView;
import app.ads.GlobalLayoutWatcher;
import app.ads.TouchWebView;

import java.util.ArrayList;

public final class AdSwitcher extends ViewSwitcher
{
	public final TouchWebView webView;

	public final GlobalLayoutWatcher controller;
	public boolean touchEnabled;

	public AdSwitcher(Context context, String adUnitId, String tag, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener, ViewTreeObserver.OnScrollChangedListener scrollListener)
	{
		super(context);

		webView = new TouchWebView(context);
		webView.unitId = adUnitId;
		webView.tag = tag;

		touchEnabled = true;

		// Only an Activity context is handed to the watcher; any other context gives it null.
		if (context instanceof Activity)
		{
			controller = new GlobalLayoutWatcher((Activity) context, this, globalLayoutListener, scrollListener);
		} else
		{
			controller = new GlobalLayoutWatcher(null, this, globalLayoutListener, scrollListener);
		}

		controller.onVisible();
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		if (controller != null)
		{
			controller.onForeground();
		}
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		if (controller != null)
		{
			controller.onBackground();
		}
	}

	@Override public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (touchEnabled)
		{
			webView.recordTouch(ev);
		}

		return false;
	}

	@Override
	public void removeAllViews()
	{
		ArrayList<AdWebView> viewsToDestroy = new ArrayList<>();

		for (int i = 0; i < getChildCount(); i++)
		{
			View v = getChildAt(i);

			if (v != null && v instanceof AdWebView)
			{
				viewsToDestroy.add((AdWebView) v);
			}
		}

		// Children are collected first because getChildAt finds nothing after removal. destroy
		// then runs on views that are no longer attached.
		super.removeAllViews();

		for (AdWebView awv : viewsToDestroy)
		{
			awv.destroy();
		}
	}
}
