/*
 * Callable that reads the value a preference source holds under the task's key, so the lookup can
 * run later or on another thread.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {

    public final PreferenceTask task;
    public final Preference valueSource;

    public ValueCallable(PreferenceTask task, Preference valueSource) {
        this.task = task;
        this.valueSource = valueSource;
    }

    @Override
    public final Object call() {
        return this.valueSource.get(this.task.key);
    }
}
