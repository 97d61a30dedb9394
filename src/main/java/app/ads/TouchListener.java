/*
 * Callback interface that receives touch events and a notice when the view is detached.
 */
package app.ads;

import android.view.MotionEvent;

public interface TouchListener {
    void onDetach();
    void onTouch(MotionEvent motionEvent);
}
