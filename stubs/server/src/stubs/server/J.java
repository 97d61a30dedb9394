// Stand-in for the app's backend: small helpers for building the JSON replies and reading values.
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class J {

    private J() {}

    /** An ordered JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    static List<Object> arr(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** "1" when a user is signed in, "0" otherwise: the app's "auth" flag. */
    static String auth(Store.User u) {
        return u == null ? "0" : "1";
    }

    /** The fields every reply of the app's common shape carries. */
    static Map<String, Object> common(Store.User u) {
        return obj("auth", auth(u), "ctinfo", obj());
    }

    static Map<String, Object> common(Store.User u, Object... kv) {
        Map<String, Object> m = common(u);
        m.putAll(obj(kv));
        return m;
    }

    static String url(String path) {
        return StubServer.BASE + path;
    }

    static String ago(long created) {
        long min = Math.max(0, (System.currentTimeMillis() - created) / 60000);
        if (min < 60) return min + " min ago";
        if (min < 1440) return (min / 60) + " hr ago";
        return (min / 1440) + " days ago";
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(java.util.Locale.ROOT, "%.2f", d);
    }
}
