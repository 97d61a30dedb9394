/*
 * Stand-in for app-theme-helper's ATHUtil (the library is not served by any registry this build
 * can use): only the member the app calls.
 */
package com.kabouzeid.appthemehelper.util;

import android.content.Context;
import android.content.res.TypedArray;

public final class ATHUtil {

    private ATHUtil() {
    }

    /** The colour the context's theme gives the attribute, or fallback when it gives none. */
    public static int resolveColor(Context context, int attr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
