/*
 * Reports a throwable with a tag, optionally with a float value.
 */
package app.ads;

public interface ErrorReporter2 {

    void report(Throwable e, String tag);

    void reportWithValue(Throwable e, String tag, float value);

}
