/*
 * Timer task that starts a new Android method trace on each run and counts the latch down once per
 * start. When the traceCount flag differs from the latch's remaining count, the previous trace is
 * stopped. Once the latch reaches zero, the timer is cancelled instead of starting another trace.
 */
package ads.impl;

import android.os.Debug;

import app.ads.AdFlags;
import app.ads.Logger;
import app.ads.Preference;
import app.ads.SettingsProvider;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import clock.TraceHost;

public final class MethodTraceTask extends TimerTask
{
	public final Timer timer;
	public final AdLoader owner;
	public final CountDownLatch startedLatch;

	public MethodTraceTask(AdLoader owner, CountDownLatch startedLatch, Timer timer)
	{
		this.owner = owner;
		this.startedLatch = startedLatch;
		this.timer = timer;
	}

	@Override
	public void run()
	{
		Preference<Integer> traceCount = AdFlags.traceCount;

		// If the latch starts at traceCount, say 3, the first run skips the stop. After that the
		// count is 2, so every later run stops the previous trace first.
		if (SettingsProvider.getFlags().get(traceCount).intValue() != this.startedLatch.getCount())
		{
			Debug.stopMethodTracing();

			if (startedLatch.getCount() == 0L)
			{
				timer.cancel();

				return;
			}
		}

		String append = String.valueOf(this.owner.loader2.context.getPackageName()) + "_adsTrace_";

		try
		{
			this.startedLatch.countDown();

			TraceHost traceHost = (TraceHost) AdsCore.getClock();

			Objects.requireNonNull(traceHost);

			long currentTimeMillis = System.currentTimeMillis();
			// Capacity covers the prefix plus room for the digits of a long millisecond value.
			int length = String.valueOf(append).length() + 20;

			StringBuilder sb = new StringBuilder(length);
			sb.append(append).append(currentTimeMillis);

			Preference<Integer> bufferSize = AdFlags.traceBufferSize;
			Debug.startMethodTracing(sb.toString(), SettingsProvider.getFlags().get(bufferSize).intValue());
		} catch (Exception e)
		{
			Logger.error("#007 Could not call remote method.", e);
		}
	}
}
