package app.crashes.internal;

import com.microsoft.appcenter.crashes.Crashes;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;

/**
 *  Process exception handler for uncaught errors.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Handler to delegate to after the crash has been saved.
     */
    public Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Crashes crashes = Crashes.getInstance();
        Objects.requireNonNull(crashes);

        // A failed save must not stop the crash from reaching the previous handler or ending the
        // process.
        try {
            crashes.saveUncaughtException(t, e);
        } catch (RuntimeException jsonException) {
            // Saving failed; continue with the handler chain.
        }

        // With no previous handler the process is killed. System.exit(10) runs only if killProcess
        // has not already ended it.
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
