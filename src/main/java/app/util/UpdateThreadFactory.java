/*
 * Thread factory that gives every thread it creates the name UpdateListenerExecutor; callers share
 * the single INSTANCE.
 */
package app.util;

import java.util.concurrent.ThreadFactory;

public final class UpdateThreadFactory implements ThreadFactory {

    public static final UpdateThreadFactory INSTANCE = new UpdateThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
