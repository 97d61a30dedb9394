/*
 * Holds the state of one ad load. The constructor merges experiment ids into the shared request
 * parameters and assigns a random session id. Unless the size config is hidden or detached, it
 * also builds an invisible AdSwitcher sized to the config, which reports layout and scroll events
 * back to this object. Those callbacks drive updatePosition, which sends changed on-screen dp
 * coordinates to the web view's position listener and records whether the switcher still lines up
 * with the window's content area. cancelPending stops outstanding tasks and can drop the web view
 * holder.
 */
package ads.impl;

import android.content.Context;
import android.graphics.Rect;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ads.AdController;
import app.ads.AdEnvironment;
import app.ads.AdFlags;
import app.ads.AdListenerCallbacks;
import app.ads.AdRenderer;
import app.ads.AdRendererBase;
import app.ads.AdRequest;
import app.ads.AdSizeConfig;
import app.ads.AdState;
import app.ads.AssetStore;
import app.ads.CloseState;
import app.ads.CustomTemplateListener;
import app.ads.DisplayUtils;
import app.ads.FaqRowBinding;
import app.ads.IAdRequester;
import app.ads.IntParcel;
import app.ads.JsAsset;
import app.ads.Marker;
import app.ads.Mediation;
import app.ads.PendingAsset;
import app.ads.Preference;
import app.ads.RemoteCallback;
import app.ads.RequestInfo;
import app.ads.RequestParams;
import app.ads.SessionRowBinding;
import app.ads.SettingsProvider;
import app.ads.SignalsProvider;
import app.ads.Throttle;
import app.ads.TrackingSession;
import app.ads.ViewLayout;
import app.ads.Viewability;
import app.ads.ViewTracker;
import app.ads.ViewabilityTracker;
import app.ads.WebViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

@Marker
public final class AdLoader2 implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener
{
	public final String sessionId;
	public final Context context;
	public final AdEnvironment loader;
	public String adUnitId;
	public AdSizeConfig adSize;
	public final AdRequest request;

	public AdState adState;
	public TrackingSession trackingSession;
	public SignalsProvider signalsProvider;
	public CustomTemplateListener templateListener;
	public Mediation mediation;
	public CloseState closeState;
	public RequestInfo requestInfo;
	public AssetStore assetStore;
	public ViewLayout viewLayout;
	public Throttle throttle;
	public AdController controller2;
	public List<String> clickUrls;
	public String baseUrl;

	public IntParcel eventDispatcher;
	public ViewabilityTracker viewabilityTracker;
	public Viewability viewability;
	public IAdRequester visibilityState;
	public List<Integer> trackedViewIds;
	public RemoteCallback clickHandler;
	public s.g_2<String, PendingAsset> pendingAssets;
	public s.g_2<String, JsAsset> jsAssets;
	public AdRendererBase adRenderer;
	public AdListenerCallbacks nativeRenderer;
	public SessionRowBinding loadTask;
	public AdRenderer pingTask;

	public FaqRowBinding renderState = null;
	public View contentView = null;
	/**
	 * 0 means idle and 1 means loading; no other value is read in this class.
	 */
	public int state = 0;
	public boolean destroyed = false;

	public AdSwitcher switcher;
	public WebViewHolder webViewHolder;
	public HashSet<AdState> loadedAds = null;

	/**
	 * Last dp position sent to the position listener. Both start at -1, so a first reading at any
	 * non-negative position counts as a change and is sent.
	 */
	public int lastX = -1;
	public int lastY = -1;
	/**
	 * Both alignment flags start true and are only ever set to false by updatePosition.
	 */
	public boolean topAligned = true;
	public boolean bottomAligned = true;
	public boolean scrolled = false;

	/**
	 * AdFlags.init runs before collectIds is read. The request's flagId is appended only when it
	 * is nonzero, and the "e" entry is written only for a non-empty list, so otherwise the map is
	 * left untouched. For example, ids a and b with flagId 7 produce "a,b,7".
	 */
	public AdLoader2(Context context, AdSizeConfig adSize, String adUnitId, AdRequest request)
	{
		AdFlags.init(context);

		if (AdsCore.getRuntime().getRequestParams() != null)
		{
			List<String> e = AdFlags.collectIds();

			if (request.flagId != 0)
			{
				e.add(Integer.toString(request.flagId));
			}

			RequestParams paramsHolder = AdsCore.getRuntime().getRequestParams();
			Objects.requireNonNull(paramsHolder);

			if (!e.isEmpty())
			{
				paramsHolder.map.put("e", TextUtils.join(",", e));
			}
		}

		sessionId = UUID.randomUUID().toString();

		// With no switcher, updatePosition does nothing, because it checks the switcher before
		// anything else.
		if (adSize.hidden || adSize.detached)
		{
			switcher = null;
		} else
		{
			// This object is passed as both the global-layout listener and the scroll listener, so
			// layout passes and scrolls both end up in updatePosition.
			switcher = new AdSwitcher(context, adUnitId, request.label, this, this);
			switcher.setMinimumWidth(adSize.width);
			switcher.setMinimumHeight(adSize.height);
			switcher.setVisibility(View.INVISIBLE);
		}

		this.adSize = adSize;
		this.adUnitId = adUnitId;
		this.context = context;
		this.request = request;
		loader = new AdEnvironment(new ConfigHolder(this));

		// Consulted only by scroll-driven position updates; layout-driven updates bypass it.
		this.throttle = new Throttle(200L);

		jsAssets = new s.g_2<>();
	}

	/**
	 * Does nothing unless the trackViews flag is on and the environment holds a tracker.
	 */
	public void reportVisibility(View activationView)
	{
		Preference<Boolean> s = AdFlags.trackViews;

		if (!SettingsProvider.getFlags().get(s))
		{
			return;
		}

		ViewTracker tracker = loader.tracker;

		if (tracker != null)
		{
			tracker.track(activationView);
		}
	}

	/**
	 * changeActive is true for scroll calls and false for layout calls. Only scroll calls consume
	 * the throttle, and the listener's third argument is !changeActive, so it is true for layout
	 * passes. All of this requires a switcher, a web view and a position listener.
	 */
	public void updatePosition(boolean changeActive)
	{
		if (switcher != null && webViewHolder != null && webViewHolder.webView != null && webViewHolder.webView.getPositionListener() != null)
		{
			if (changeActive && !throttle.tryAcquire())
			{
				return;
			}

			if (webViewHolder.webView.getPositionListener().isActive())
			{
				int dpi_x, dpi_y;
				int[] location = new int[2];
				switcher.getLocationOnScreen(location);
				SettingsProvider.getDisplay();
				dpi_x = DisplayUtils.toDp(context, location[0]);
				SettingsProvider.getDisplay();
				dpi_y = DisplayUtils.toDp(context, location[1]);

				// A scroll that leaves the dp position unchanged sends nothing, so repeated
				// identical positions are not reported.
				if (dpi_x != lastX || dpi_y != lastY)
				{
					lastX = dpi_x;
					lastY = dpi_y;
					webViewHolder.webView.getPositionListener().onPositionChanged(lastX, lastY, !changeActive);
				}
			}

			// Clears the alignment flags once the switcher no longer lines up with the content area
			if (this.switcher != null)
			{
				View content_view = this.switcher.getRootView().findViewById(android.R.id.content);

				if (content_view != null)
				{
					Rect ban_rect = new Rect();
					Rect win_rect = new Rect();
					this.switcher.getGlobalVisibleRect(ban_rect);
					content_view.getGlobalVisibleRect(win_rect);

					// Once cleared, neither flag is set back here, so a single misaligned pass is
					// remembered for the life of this object.
					if (ban_rect.top != win_rect.top)
					{
						topAligned = false;
					}

					if (ban_rect.bottom != win_rect.bottom)
					{
						bottomAligned = false;
					}
				}
			}
		}
	}

	/**
	 * Only the remote ad is destroyed, and a RemoteException from it is swallowed; webViewHolder
	 * itself stays in place.
	 */
	public void destroyWebView()
	{
		if (webViewHolder != null && webViewHolder.remoteAd != null)
		{
			try
			{
				webViewHolder.remoteAd.destroy();
			} catch (RemoteException e)
			{
				// ignore
			}
		}
	}

	public boolean isIdle()
	{
		return state == 0;
	}

	public boolean isLoading()
	{
		return state == 1;
	}

	/**
	 * The web view load is stopped only while idle, but the load and ping tasks are cancelled
	 * whenever they exist. Clearing the holder leaves updatePosition and destroyWebView with
	 * nothing to act on.
	 */
	public void cancelPending(boolean clearWebView)
	{
		if (state == 0 && webViewHolder != null && webViewHolder.webView != null)
		{
			webViewHolder.webView.stopLoading();
		}

		if (loadTask != null)
		{
			loadTask.cancel();
		}

		if (pingTask != null)
		{
			pingTask.cancel();
		}

		if (clearWebView)
		{
			webViewHolder = null;
		}
	}

	@Override
	public void onGlobalLayout()
	{
		updatePosition(false);
	}

	@Override
	public void onScrollChanged()
	{
		// scrolled is set even when the throttle skipped the update, so it records that any scroll
		// happened.
		updatePosition(true);
		scrolled = true;
	}
}
