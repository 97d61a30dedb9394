/*
 * Implements several callback interfaces with one class. accept casts its argument to AdInfoSource
 * and calls update on it as an AdInfoHolder. Each one-letter method passes its string to
 * com.onesignal.n3_2.a with a fixed integer first argument and null third argument, and each of
 * the five uses a different integer.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.Future;

import tasks.Transform;

public class OneSignalLogger implements Consumer, com.onesignal.u1_2, Transform, Callback {

    public static final Consumer instance = new OneSignalLogger();
    public static final OneSignalLogger loggerInstance = new OneSignalLogger();
    public static final int[] STYLEABLE_ATTRS =
            {in.quaralix.regulatory.R.attr.md_reduce_padding_no_title_no_buttons};

    @Override
    public Object apply(Object input) {
        String value = (String) input;
        List<Future<Void>> list = FutureRegistry.futures;
        return null;
    }

    @Override
    public void accept(Object o) {
        AdInfoSource source = (AdInfoSource) o;
        // The cast to AdInfoHolder needs the source to implement both types, or it throws
        // ClassCastException.
        Logger.isLoggable();
        ((AdInfoHolder) source).update();
    }

    public void c(String str) {
        com.onesignal.n3_2.a(3, str, null);
    }

    public void a(String str) {
        com.onesignal.n3_2.a(6, str, null);
    }

    public void d(String str) {
        com.onesignal.n3_2.a(5, str, null);
    }

    public void e(String str) {
        com.onesignal.n3_2.a(7, str, null);
    }

    public void f(String str) {
        com.onesignal.n3_2.a(4, str, null);
    }
}
