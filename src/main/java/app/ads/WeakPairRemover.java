/*
 * Task continuation that passes each task through unchanged. When it was built with a registry, it
 * first removes the stored key from that RequestRegistry's pendingKeys.
 */
package app.ads;

import android.util.Pair;

import java.lang.ref.WeakReference;

public final class WeakPairRemover
    implements tasks.TaskContinuation
{

    public final Object owner;
    public Object key;

    @Override
    public Object then(tasks.PendingTask task)
    {
        // An instance built on an event sink holds a weak reference and no key: nothing to remove.
        if (!(owner instanceof requests.RequestRegistry))
        {
            return task;
        }
        requests.RequestRegistry registry = (requests.RequestRegistry)owner;
        Pair pair = (Pair)key;
        // Locks on the registry object itself, so this removal cannot run at the same time as
        // other code synchronized on the same registry.
        synchronized (registry)
        {
            registry.pendingKeys.remove(pair);
            return task;
        }
    }

    public WeakPairRemover(AdEventSink adEventSink)
    {
        owner = new WeakReference<>(adEventSink);
    }

    public WeakPairRemover(requests.RequestRegistry registry, Pair pair)
    {
        owner = registry;
        key = pair;
    }
}
