/*
 * Logs Clearcut events through a shared static ClearcutClient. The constructor schedules a
 * SwitchRunnable on the host's executor. logEvent waits on the static initLatch, checks enabled
 * and the shared client, then sends the package name and timestamp as a payload along with the
 * event code and log source. Every failure is swallowed.
 */
package app.ads;

import android.os.ConditionVariable;
import android.os.RemoteException;

import java.io.IOException;
import java.util.Objects;
import java.util.Random;

import tasks.SwitchRunnable;

public class EventLogger {
    public static final ConditionVariable initLatch = new ConditionVariable();
    public static volatile ClearcutClient logger = null;
    public static volatile Random random = null;
    public EventHost host;
    public volatile Boolean enabled;

    public EventLogger(EventHost object) {
        host = object;
        object.executor.execute(new SwitchRunnable(this, 1));
    }

    public final void logEvent(int logSource, int eventCode, long timestamp) throws IOException {
        try {
            // Blocks until initLatch is opened; if it is never opened, every call waits forever.
            initLatch.block();
            // Unboxing enabled throws if it is still null, and the outer catch then drops the
            // event.
            if (enabled && EventLogger.logger != null) {
                LogEvent logEvent = new LogEvent();
                logEvent.packageName = host.context.getPackageName();
                logEvent.timestamp = timestamp;
                ClearcutClient client = EventLogger.logger;
                byte[] bytes = MessageBase.toByteArray(logEvent);
                Objects.requireNonNull(client);
                try {
                    // When the client failed to load, ready is false and the event is dropped
                    // silently.
                    if (client.ready) {
                        client.logger.setPayload(bytes);
                        client.logger.setEventCode(eventCode);
                        client.logger.setLogSource(logSource);
                        client.logger.setExperimentIds(null);
                        client.logger.log();
                    }
                } catch (RemoteException ignored) {
                    // Logging failures are ignored.
                }
            }
        } catch (Exception ignored) {
            // Logging failures are ignored.
        }
    }

    /**
     * Double-checked lazy creation of the shared Random; the volatile field lets other threads see
     * the published instance.
     */
    public static Random getRandom() {
        if (EventLogger.random == null) {
            synchronized (EventLogger.class) {
                if (EventLogger.random == null) {
                    EventLogger.random = new Random();
                }
            }
        }
        return random;
    }
}
