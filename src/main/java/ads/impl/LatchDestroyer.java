/*
 * Counts the latch down before destroying the AdWebView passed in, so the count drops even if
 * destroy throws.
 */
package ads.impl;

import app.ads.AdWebView;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class LatchDestroyer implements handlers.GmsListener
{
	public final CountDownLatch latch;

	public LatchDestroyer(CountDownLatch latch)
	{
		this.latch = latch;
	}

	@Override
	public void handle(Object param1, Map param2)
	{
		AdWebView param = (AdWebView) param1;

		latch.countDown();
		param.destroy();
	}
}
