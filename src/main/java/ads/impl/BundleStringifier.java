/*
 * Builds one string from a Bundle's values, visiting keys in sorted order and putting nested
 * bundles' values inline; keys never appear in the output.
 */
package ads.impl;

import android.os.Bundle;

import app.ads.w1_2;

import java.util.Iterator;
import java.util.TreeSet;

@w1_2
public final class BundleStringifier {
    // Concatenates the values in key order, recursing into nested bundles.
    public static String stringify(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Sorting the keys makes the result independent of the bundle's own order: {b=2, a=1}
        // always gives "12", with no separator between values.
        Iterator it = new TreeSet(bundle.keySet()).iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object obj = bundle.get(key);
            sb.append(obj == null ? "null" : obj instanceof Bundle ? stringify((Bundle) obj) : obj.toString());
        }
        return sb.toString();
    }
}
