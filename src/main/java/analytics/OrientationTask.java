/*
 * Runnable whose kind picks between doing nothing and changing an activity's requested
 * orientation.
 */
package analytics;

import in.quaralix.prep.ui.component.webview.NormalWebViewActivity;

public final class OrientationTask implements Runnable {
    public final int kind;
    public final Object target;

    public OrientationTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 0 returns at once. Any other kind casts target to
     * NormalWebViewActivity.CustomViewChromeClient and sets its activity's requested orientation
     * to 6.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The wrapped runnable is not run here.
                return;
            default:
                ((NormalWebViewActivity.CustomViewChromeClient) this.target).activity.setRequestedOrientation(6);
                return;
        }
    }
}
