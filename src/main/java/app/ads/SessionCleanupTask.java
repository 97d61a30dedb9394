/*
 * Runnable that tears down the owner's native view controller by stopping tracking, removing
 * listeners and destroying it, then clears the reference.
 */
package app.ads;

public final class SessionCleanupTask implements Runnable {

    public final NativeAdController owner;

    public SessionCleanupTask(final NativeAdController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        final NativeAdViewController controller = this.owner.viewController;
        if (controller != null) {
            controller.stopTracking();
            this.owner.viewController.removeListeners();
            this.owner.viewController.destroy();
        }
        // The reference is cleared even when it was already null, so running the task again does
        // nothing more.
        this.owner.viewController = null;
    }
}
