/*
 * Sets a TextView's text color from a color resource resolved through the activity's resources.
 * applyTextColor only forwards to setTextColorFromResource.
 */
package app.discuss2;

import android.app.Activity;
import android.widget.TextView;

public final class ViewColorHelper {
    public static void setTextColorFromResource(Activity activity, int highlight_tab_color, TextView textView) {
        textView.setTextColor(activity.getResources().getColor(highlight_tab_color));
    }

    /** The name PostAdapter calls this under. */
    public static void applyTextColor(Activity activity, int colorRes, TextView textView) {
        setTextColorFromResource(activity, colorRes, textView);
    }
}
