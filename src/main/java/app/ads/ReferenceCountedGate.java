/*
 * A future over an EngineInstance that counts its current users and runs a completion step only
 * after it is closed and every user has released it. acquire attaches handlers to a new
 * RefreshScheduler and increments refCount, release decrements it, and close sets closed. release
 * and close then call checkCompletion. All counter and flag changes happen under lock, which is
 * reentrant, so they can call checkCompletion while holding it.
 */
package app.ads;

public final class ReferenceCountedGate extends SettableFuture<EngineInstance>
{

    public ValueConsumer<EngineInstance> loader;
    public final Object lock = new Object();
    public int refCount;
    public boolean closed;

    public final void close()
    {
        synchronized (lock)
        {
            common.Preconditions.checkState(refCount >= 0);
            Logger.isDebugEnabled();
            closed = true;
            checkCompletion();
        }
    }

    // Completes only once closed and no references remain.
    public final void checkCompletion()
    {
        synchronized (lock)
        {
            common.Preconditions.checkState(refCount >= 0);
            // For example, two acquires followed by close leave refCount at 2, so nothing
            // completes. The second release brings it to 0 and attaches CompletionCallback.
            if (closed && refCount == 0)
            {
                Logger.isDebugEnabled();
                addListeners(new callbacks.CompletionCallback(this), new SubjectsRowBinding());
            } else
            {
                Logger.isDebugEnabled();
            }
        }
    }

    public final void release()
    {
        synchronized (lock)
        {
            // Releasing more times than acquired fails this check instead of making the count
            // negative.
            common.Preconditions.checkState(refCount > 0);
            Logger.isDebugEnabled();
            refCount = refCount - 1;
            checkCompletion();
        }
    }

    public final RefreshScheduler acquire()
    {
        RefreshScheduler scheduler = new RefreshScheduler(this);
        synchronized (lock)
        {
            addListeners(new ResponseHandler(scheduler), new IndexedCallback(scheduler, 1));
            common.Preconditions.checkState(refCount >= 0);
            refCount = refCount + 1;
            return scheduler;
        }
    }

    public ReferenceCountedGate(ValueConsumer<EngineInstance> consumer)
    {
        loader = consumer;
        closed = false;
        refCount = 0;
    }
}
