/*
 * Dismisses the held popup on every touch event it receives and returns true, so the touched view
 * gets no further handling of that event.
 */
package analytics.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {

    public final PopupWindow popupWindow;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.popupWindow.dismiss();
        return true;
    }

    public PopupDismissTouchListener(PopupWindow mPopupWindow) {
        this.popupWindow = mPopupWindow;
    }
}
