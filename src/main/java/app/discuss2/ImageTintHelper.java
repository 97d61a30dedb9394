/*
 * Tints an ImageView with a color resource resolved through the activity's resources. applyTint
 * only forwards to setImageTintFromResource.
 */
package app.discuss2;

import android.app.Activity;
import android.widget.ImageView;

public final class ImageTintHelper {
    public static void setImageTintFromResource(Activity activity, int editable_cont_txt_color, ImageView mathInputBackIcon) {
        // The int overload of setColorFilter replaces any earlier filter on the view.
        mathInputBackIcon.setColorFilter(activity.getResources().getColor(editable_cont_txt_color));
    }

    /** The name PostAdapter calls this under. */
    public static void applyTint(Activity activity, int colorRes, ImageView imageView) {
        setImageTintFromResource(activity, colorRes, imageView);
    }
}
