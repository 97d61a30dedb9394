/*
 * Runnable that returns at once when the crashes instance's s collection is empty, and otherwise
 * calls Crashes.s(crashes, 0); when immediate is false it first null-checks the instance and its z
 * field, throwing NullPointerException if either is null.
 */
package app.crashes.internal;

import com.microsoft.appcenter.crashes.Crashes;

import java.util.Objects;

/**
 * Handles the unprocessed crash reports, if there are any.
 */
public class SendPendingCrashesTask implements Runnable {

    public final Crashes crashes;
    public final boolean immediate;

    public SendPendingCrashesTask(Crashes crashes, boolean immediate) {
        this.crashes = crashes;
        this.immediate = immediate;
    }

    @Override
    public void run() {
        if (crashes.s.size() <= 0) {
            return;
        }
        if (immediate) {
            Crashes.s(crashes, 0);
        } else {
            Objects.requireNonNull(crashes);
            Objects.requireNonNull(crashes.z);
            Crashes.s(crashes, 0);
        }
    }
}
