/*
 * Runs a task produced by a subclass and reports its outcome to a wrapped OptionsCallback.
 * startTask asks createTask for a task. When that is null, the callback gets AdOptions(0) and
 * cleanup runs at once; otherwise success and failure handlers are attached to the shared future.
 * onConfigured forwards options and cleans up while holding lock, and cancel only cleans up.
 */
package app.ads;

@Marker
public abstract class AbstractTaskRunner
    implements OptionsCallback, AdRenderer
{

    public final SettableFuture future;
    public final OptionsCallback callback;
    public final Object lock;

    public AbstractTaskRunner(SettableFuture settableFuture, OptionsCallback optionsCallback)
    {
        lock = new Object();
        future = settableFuture;
        callback = optionsCallback;
    }

    public abstract DiscussActivityLeaderBoardBinding createTask();

    public abstract void cleanup();

    @Override
    public final Object startTask()
    {
        DiscussActivityLeaderBoardBinding task = createTask();
        if (task == null)
        {
            callback.onConfigured(new AdOptions(0));
            cleanup();
            return null;
        }
        future.addListeners(new TaskSuccessHandler(this, task), new handlers.TaskFailureHandler(this));
        return null;
    }

    @Override
    public final void cancel()
    {
        cleanup();
    }

    @Override
    public final void onConfigured(AdOptions options)
    {
        synchronized (lock)
        {
            callback.onConfigured(options);
            cleanup();
        }
    }
}
