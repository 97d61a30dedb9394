/*
 * Runs one of three actions on target, chosen by kind. Kind 0 resumes a DelayedAction and reposts
 * it if it was waiting. Kind 1 reports a timeout failure on a request task. Any other kind tells a
 * listener holder the ad failed to load with code 1.
 */
package ads.impl;

import android.os.RemoteException;

import app.ads.AdListenerHolder;
import app.ads.AdRequestTask;

public final class AdRunnable implements Runnable
{
	public final int kind;
	public final Object target;

	public AdRunnable(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run()
	{
		switch (kind)
		{
			case 0:
				DelayedAction action = (DelayedAction) target;

				// Clearing paused before rescheduling with the saved data and delay reverses what
				// TimeoutCanceller did.
				action.paused = false;

				if (action.scheduled)
				{
					action.scheduled = false;
					action.schedule(action.pendingData, action.delayMillis);
				}

				break;

			case 1:
				AdRequestTask adRequestTask = (AdRequestTask) target;

				// The check and the failure report both happen under the task's lock.
				synchronized (adRequestTask.lock)
				{
					if (adRequestTask.response != null)
					{
						adRequestTask.stopTimeout();
						adRequestTask.reportFailure(2, "Timed out waiting for ad response.");
					}
				}
				break;

			default:
				AdListenerHolder holder = (AdListenerHolder) target;
				if (holder.listener != null)
				{
					try
					{
						holder.listener.onAdFailedToLoad(1);
					} catch (RemoteException e)
					{
						// ignore
					}
				}
				break;
		}
	}
}
