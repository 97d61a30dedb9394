/*
 * Stand-in for app-theme-helper's TintHelper (the library is not served by any registry this build
 * can use): only the members the app calls.
 */
package com.kabouzeid.appthemehelper.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

public final class TintHelper {

    private TintHelper() {
    }

    /** normal for enabled states, disabled for the disabled state. */
    public static ColorStateList getDisabledColorStateList(int normal, int disabled) {
        return new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        }, new int[]{disabled, normal});
    }

    public static void setTint(RadioButton radioButton, int color, boolean useDarker) {
        CompoundButtonCompat.setButtonTintList(radioButton, checkableList(color, useDarker));
    }

    public static void setTint(CheckBox checkBox, int color, boolean useDarker) {
        CompoundButtonCompat.setButtonTintList(checkBox, checkableList(color, useDarker));
    }

    private static ColorStateList checkableList(int color, boolean useDarker) {
        int unchecked = useDarker ? Color.argb(0xb3, 0xff, 0xff, 0xff) : Color.argb(0x8a, 0, 0, 0);
        int disabled = useDarker ? Color.argb(0x4d, 0xff, 0xff, 0xff) : Color.argb(0x42, 0, 0, 0);
        return new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
        }, new int[]{disabled, unchecked, color});
    }

    /** Tints the text cursor where the platform exposes it (API 29 and later). */
    public static void setCursorTint(EditText editText, int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            Drawable cursor = editText.getTextCursorDrawable();
            if (cursor != null) {
                editText.setTextCursorDrawable(createTintedDrawable(cursor, ColorStateList.valueOf(color)));
            }
        }
    }

    /** The switch's thumb or track drawable tinted with tint when checked and grey otherwise. */
    public static Drawable modifySwitchDrawable(Context context, Drawable from, int tint, boolean thumb, boolean compatSwitch, boolean useDarker) {
        if (useDarker) {
            tint = ColorUtil.shiftColor(tint, 1.1f);
        }
        tint = ColorUtil.adjustAlpha(tint, (compatSwitch && !thumb) ? 0.5f : 1.0f);
        int disabled;
        int normal;
        if (thumb) {
            disabled = useDarker ? Color.rgb(0x42, 0x42, 0x42) : Color.rgb(0xbd, 0xbd, 0xbd);
            normal = useDarker ? Color.rgb(0xbd, 0xbd, 0xbd) : Color.rgb(0xf1, 0xf1, 0xf1);
        } else {
            disabled = useDarker ? Color.argb(0x1a, 0xff, 0xff, 0xff) : Color.argb(0x1f, 0, 0, 0);
            normal = useDarker ? Color.argb(0x4d, 0xff, 0xff, 0xff) : Color.argb(0x42, 0, 0, 0);
        }
        ColorStateList sl = new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_activated, -android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_activated},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
        }, new int[]{disabled, normal, tint, tint});
        return createTintedDrawable(from, sl);
    }

    /** A mutated copy of drawable tinted with sl; null stays null. */
    public static Drawable createTintedDrawable(Drawable drawable, ColorStateList sl) {
        if (drawable == null) return null;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, sl);
        return wrapped;
    }
}
