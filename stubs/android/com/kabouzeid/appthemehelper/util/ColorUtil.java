/*
 * Stand-in for app-theme-helper's ColorUtil (the library is not served by any registry this build
 * can use): only the members the app calls.
 */
package com.kabouzeid.appthemehelper.util;

import android.graphics.Color;

public final class ColorUtil {

    private ColorUtil() {
    }

    /** True when the colour's perceived brightness is high enough for dark text on it. */
    public static boolean isColorLight(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.4;
    }

    /** The colour with its alpha multiplied by factor. */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The colour with its HSV value multiplied by by (above 1 lighter, below 1 darker). */
    public static int shiftColor(int color, float by) {
        if (by == 1f) return color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= by;
        return (Color.alpha(color) << 24) + (0x00ffffff & Color.HSVToColor(hsv));
    }
}
