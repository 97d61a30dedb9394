/*
 * Error reporter whose two methods ignore every argument, so all reports are dropped.
 */
package app.ads;

public final class NoOpErrorHandler implements ErrorReporter {
    @Override
    public final void report(Throwable th, String str) {
    }

    @Override
    public final void reportWithValue(Throwable th, String str, float f) {
    }
}
