/*
 * Pauses a DelayedAction and removes its posted task. scheduled is left set, so AdRunnable kind 0
 * can repost the task.
 */
package ads.impl;

public final class TimeoutCanceller implements Runnable
{
	public final DelayedAction task;

	public TimeoutCanceller(DelayedAction task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		task.paused = true;

		if (task.scheduled)
		{
			task.handler.handler.removeCallbacks(task.task);
		}
	}
}
