/*
 * Runnable with two modes chosen by its constructor. Kind 0 wraps the service and task in a
 * SettingsRunnable and hands it to the shared background executor. Kind 1 readies the holder's
 * manager, then looks up the request key and calls processEmpty when the request data's value is
 * null, or processValue otherwise. It does nothing when no entry matches.
 */
package ads.impl;

import app.ads.BackgroundExecutors;
import app.ads.WorkerExecutor;

import java.util.Objects;
import java.util.concurrent.Executor;

import service.ServiceEntry;
import service.ServiceHolder;
import service.ServiceManager;
import service.ServiceRequest;

public final class TaskRunnable implements Runnable
{
	public final int kind;
	public final Object target;
	public final Object payload;

	public TaskRunnable(AdSettingsService settingService, Runnable task)
	{
		kind = 0;
		this.payload = settingService;
		this.target = task;
	}

	public TaskRunnable(ServiceHolder holder, ServiceRequest remoteRequest)
	{
		kind = 1;
		this.target = holder;
		this.payload = remoteRequest;
	}

	@Override
	public void run()
	{
		switch (kind)
		{
			case 0:
			{
				AdSettingsService s = (AdSettingsService) payload;
				Runnable task = (Runnable) target;
				Executor executor = BackgroundExecutors.executor;
				// The cast throws ClassCastException if the shared executor is of another type.
				WorkerExecutor worker = (WorkerExecutor) executor;
				SettingsRunnable task2 = new SettingsRunnable(s, task);
				worker.execute(task2);
			}

			break;

			default:
			{
				ServiceHolder serviceHolder2 = (ServiceHolder) target;
				// ensureReady runs before the lookup in both branches. A null request key throws
				// NullPointerException with the message "null reference".
				serviceHolder2.manager.ensureReady();
				ServiceRequest remoteRequest2 = (ServiceRequest) payload;

				if (remoteRequest2.data.getValue() == null)
				{
					ServiceManager manager = ((ServiceHolder) target).manager;
					ServiceRequest request = (ServiceRequest) payload;
					Objects.requireNonNull(manager);
					String key = request.key;
					Objects.requireNonNull(key, "null reference");
					ServiceEntry entry = manager.findEntry(key);

					if (entry != null)
					{
						manager.processEmpty(request, entry);
					}
				} else
				{
					ServiceManager manager = ((ServiceHolder) target).manager;
					ServiceRequest request = (ServiceRequest) payload;
					Objects.requireNonNull(manager);
					String key = request.key;
					Objects.requireNonNull(key, "null reference");
					ServiceEntry entry = manager.findEntry(key);

					if (entry != null)
					{
						manager.processValue(request, entry);
					}
				}

				break;
			}
		}
	}
}
