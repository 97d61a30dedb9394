/*
 * Routes a click from an AdWebView to the unified listener when one is set, and otherwise to the
 * legacy listener. If the chosen listener has no click override, it receives the wrapped ad view
 * and the click handler's callback is notified. Otherwise the web view's own OnClickListener, if
 * any, is called directly. A null view does nothing, and a RemoteException is swallowed.
 */
package ads.impl;

import android.os.RemoteException;
import android.view.View;

import app.ads.AdWebView;
import app.ads.LegacyClickListener;
import app.ads.UnifiedClickListener;

import java.util.Map;

import wrapper.ObjectWrapperImpl;

public final class ClickForwarder implements handlers.GmsListener
{
	public final UnifiedClickListener unifiedListener;
	public final LegacyClickListener legacyListener;
	public final ClickHandler clickHandler;

	public ClickForwarder(UnifiedClickListener unifiedListener, ClickHandler clickHandler, LegacyClickListener legacyListener)
	{
		this.unifiedListener = unifiedListener;
		this.clickHandler = clickHandler;
		this.legacyListener = legacyListener;
	}

	@Override
	public void handle(Object param1, Map param2)
	{
		final AdWebView param = (AdWebView) param1;
		View adView = param.getView();

		if (adView != null)
		{
			try
			{
				// The legacy listener is consulted only when the unified one is null, so at most
				// one listener handles each click.
				if (unifiedListener != null)
				{
					if (!unifiedListener.hasClickOverride())
					{
						unifiedListener.handleClick(new ObjectWrapperImpl<>(adView));
						clickHandler.callback.notifyClicked();
					} else
					{
						View.OnClickListener p = param.getOnClickListener();

						if (p != null)
						{
							p.onClick(param.getView());
						}
					}
				} else if (legacyListener != null)
				{
					if (!legacyListener.hasClickOverride())
					{
						legacyListener.handleClick(new ObjectWrapperImpl<>(adView));
						clickHandler.callback.notifyClicked();
					} else
					{
						View.OnClickListener p = param.getOnClickListener();

						if (p != null)
						{
							p.onClick(param.getView());
						}
					}
				}
			} catch (RemoteException e)
			{
				// ignore
			}
		}
	}
}
