/*
 * Adapts touch callbacks for one view to a native ad view delegate, forwarding raw touches without
 * a view and reporting a detach as a click on the stored view.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

public final class ClickTouchListener implements TouchListener {
    public final NativeAdViewDelegate listener;
    public final View view;

    public ClickTouchListener(NativeAdViewDelegate listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onTouch(MotionEvent event) {
        this.listener.onTouch(null, event);
    }

    @Override
    public final void onDetach() {
        this.listener.onClick(this.view);
    }

}
