/*
 * Teardown runnable in which kind decides what target is: 0 treats it as a refreshable ad and
 * cancels and clears its refresh scheduler, and any other value treats it as native ad data,
 * stopping tracking, removing views and destroying its controller before dropping the reference.
 */
package app.ads;

public final class DestroyTask implements Runnable {

    public final int kind;
    public final Object target;

    public DestroyTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RefreshScheduler refreshScheduler = ((RefreshableAd) target).refreshScheduler;
                if (refreshScheduler != null) {
                    refreshScheduler.cancel();
                    ((RefreshableAd) target).refreshScheduler = null;
                }
                return;
            default:
                NativeAdViewController controller = ((NativeAdData) target).listener;
                if (controller != null) {
                    controller.stopTracking();
                    ((NativeAdData) target).listener.removeViews();
                    ((NativeAdData) target).listener.destroy();
                }
                ((NativeAdData) target).listener = null;
                return;
        }
    }
}
