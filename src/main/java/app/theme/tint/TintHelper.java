/*
 * Tints a single view with one accent colour, choosing the treatment by the view's runtime type.
 * The theme's window background decides whether the _dark or _light fixed resource colours apply.
 * Recognised widgets are tinted with the app-theme-helper utilities and then have any ripple
 * background recoloured by state. Every other view goes through a button path that casts it to
 * Button, so such views must be Buttons.
 */
package app.theme.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.quaralix.regulatory.R;

import com.kabouzeid.appthemehelper.util.ColorUtil;

public final class TintHelper {

    public static void tintView(View view, int color) {
        final int themeBackgroundColor = com.kabouzeid.appthemehelper.util.ATHUtil.resolveColor(view.getContext(), android.R.attr.windowBackground, 0);
        // isDark is the negation of ColorUtil.isColorLight on the theme window background. It selects the _dark or
        // _light variant of every fixed resource colour below.
        final boolean isDark = !ColorUtil.isColorLight(themeBackgroundColor);

        // skip marks a view that no branch matched; after the chain it selects the button fallback
        // instead of the ripple state list.
        boolean skip = false;

        // The order of the tests matters: SeekBar extends ProgressBar and must be caught first to
        // get its thumb tint. RadioButton, CheckBox, Switch and SwitchCompat are Button subclasses
        // that would otherwise reach the button fallback. SwitchCompat does not extend Switch, so
        // it needs its own branch.
        if (view instanceof RadioButton) {
            com.kabouzeid.appthemehelper.util.TintHelper.setTint((RadioButton) view, color, isDark);
        } else if (view instanceof SeekBar) {
            SeekBar seekBar = (SeekBar) view;
            // One list, built from the accent and the theme's disabled control colour, tints both
            // thumb and progress track, so they change together when the bar is disabled.
            ColorStateList thumbColorStateList = com.kabouzeid.appthemehelper.util.TintHelper.getDisabledColorStateList(color, androidx.core.content.ContextCompat.getColor(seekBar.getContext(), isDark ? R.color.ate_control_disabled_dark : R.color.ate_control_disabled_light));
            seekBar.setThumbTintList(thumbColorStateList);
            seekBar.setProgressTintList(thumbColorStateList);
        } else if (view instanceof ProgressBar) {
            ProgressBar progressBar = (ProgressBar) view;
            // A single-colour list covers primary, secondary and indeterminate progress alike.
            ColorStateList progressColorStateList = ColorStateList.valueOf(color);
            progressBar.setProgressTintList(progressColorStateList);
            progressBar.setSecondaryProgressTintList(progressColorStateList);
            progressBar.setIndeterminateTintList(progressColorStateList);
        } else if (view instanceof EditText) {
            EditText editText = (EditText) view;
            // ColorStateList takes the first state set that matches, so order decides. A disabled
            // field gets the disabled text colour, and an enabled field that is neither pressed
            // nor focused gets the normal control colour. The empty set catches the rest, focused
            // or pressed fields, with the accent. Putting the empty set earlier would hide every
            // entry after it.
            ColorStateList editTextColorStateList = new ColorStateList(new int[][]{
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr.state_focused},
                    new int[]{}
            },
                    new int[]{
                            androidx.core.content.ContextCompat.getColor(editText.getContext(), isDark ? R.color.ate_text_disabled_dark : R.color.ate_text_disabled_light),
                            androidx.core.content.ContextCompat.getColor(editText.getContext(), isDark ? R.color.ate_control_normal_dark : R.color.ate_control_normal_light),
                            color
                    });
            // AppCompatEditText is tinted through its support setter; any other field uses the
            // framework setter.
            if (editText instanceof AppCompatEditText) {
                ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextColorStateList);
            } else {
                editText.setBackgroundTintList(editTextColorStateList);
            }
            com.kabouzeid.appthemehelper.util.TintHelper.setCursorTint(editText, color);
        } else if (view instanceof CheckBox) {
            com.kabouzeid.appthemehelper.util.TintHelper.setTint((CheckBox) view, color, isDark);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else if (view instanceof Switch) {
            Switch switchView = (Switch) view;
            // Each drawable is replaced only when present; the two booleans passed are false for
            // track and true for thumb, and false for framework Switch and true for SwitchCompat.
            if (switchView.getTrackDrawable() != null)
                switchView.setTrackDrawable(com.kabouzeid.appthemehelper.util.TintHelper.modifySwitchDrawable(switchView.getContext(), switchView.getTrackDrawable(), color, false, false, isDark));
            if (switchView.getThumbDrawable() != null)
                switchView.setThumbDrawable(com.kabouzeid.appthemehelper.util.TintHelper.modifySwitchDrawable(switchView.getContext(), switchView.getThumbDrawable(), color, true, false, isDark));
        } else if (view instanceof SwitchCompat) {
            SwitchCompat switchCompatView = (SwitchCompat) view;
            if (switchCompatView.getTrackDrawable() != null)
                switchCompatView.setTrackDrawable(com.kabouzeid.appthemehelper.util.TintHelper.modifySwitchDrawable(switchCompatView.getContext(), switchCompatView.getTrackDrawable(), color, false, true, isDark));
            if (switchCompatView.getThumbDrawable() != null)
                switchCompatView.setThumbDrawable(com.kabouzeid.appthemehelper.util.TintHelper.modifySwitchDrawable(switchCompatView.getContext(), switchCompatView.getThumbDrawable(), color, true, true, isDark));
        } else {
            skip = true;
        }

        if (!skip) {
            // Only recognised widgets reach here. The state list below gives the theme ripple
            // colour when the view is neither activated nor checked, and the accent at 0.4 alpha
            // via adjustAlpha when it is activated or checked. Activated is listed first, so a
            // view in both states matches that entry, which has the same colour.
            if (view.getBackground() instanceof RippleDrawable) {
                final RippleDrawable ripple = (RippleDrawable) view.getBackground();
                final int pressedColor = androidx.core.content.ContextCompat.getColor(view.getContext(), isDark ? R.color.ripple_material_dark : R.color.ripple_material_light);
                final int activatedColor = ColorUtil.adjustAlpha(color, 0.4f);
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_activated, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_activated},
                        new int[]{android.R.attr.state_checked}
                };
                int[] colors = new int[]{
                        pressedColor,
                        activatedColor,
                        activatedColor
                };
                ripple.setColor(new ColorStateList(states, colors));
            }
        } else {
            // Button fallback
            final boolean isFAB = view instanceof FloatingActionButton;
            // Ripple and text resources follow ColorUtil.isColorLight of the tint itself, while the disabled
            // colours follow the theme's isDark.
            final boolean isColorLight = ColorUtil.isColorLight(color);

            final int disabledColor = androidx.core.content.ContextCompat.getColor(view.getContext(), isDark ? R.color.ate_button_disabled_dark : R.color.ate_button_disabled_light);
            final int pressedColor = ColorUtil.shiftColor(color, 1.1f);
            final int activatedColor = ColorUtil.shiftColor(color, 0.9f);
            final int rippleColor = androidx.core.content.ContextCompat.getColor(view.getContext(), isColorLight ? R.color.ripple_material_light : R.color.ripple_material_dark);

            int textColor = androidx.core.content.ContextCompat.getColor(view.getContext(), isColorLight ? R.color.ate_primary_text_light : R.color.ate_primary_text_dark);
            // sl pairs the accent with the theme's disabled button colour and is used to tint the
            // existing background below.
            final ColorStateList sl = com.kabouzeid.appthemehelper.util.TintHelper.getDisabledColorStateList(color, disabledColor);

            // Unlike the recognised-widget path, the ripple here gets one flat colour for every
            // state.
            if (view.getBackground() instanceof RippleDrawable) {
                ((RippleDrawable) view.getBackground()).setColor(ColorStateList.valueOf(rippleColor));
            }
            ((Button) view).setTextColor(com.kabouzeid.appthemehelper.util.TintHelper.getDisabledColorStateList(textColor, androidx.core.content.ContextCompat.getColor(view.getContext(), isDark ? R.color.ate_button_text_disabled_dark : R.color.ate_button_text_disabled_light)));

            // A view with no background is left without one; otherwise its background is replaced
            // by the drawable createTintedDrawable returns.
            Drawable bg = view.getBackground();
            if (bg != null) view.setBackground(com.kabouzeid.appthemehelper.util.TintHelper.createTintedDrawable(bg, sl));
        }
    }
}
