/*
 * Task that builds a content entry from the owner's source and config value and registers it for
 * the owner's target while holding the owner's lock. Cancelling does nothing.
 */
package app.ads;

import servicelocator.AdServices;

public final class DelayedLoadTask extends SessionRowBinding {
    public final AppState owner;

    public DelayedLoadTask(AppState appState) {
        this.owner = appState;
    }

    @Override // app.ads.SessionRowBinding
    public final void cancelTask() {
    }

    @Override // app.ads.SessionRowBinding
    public final void runTask() {
        ContentEntry contentEntry = new ContentEntry(this.owner.source, this.owner.config.value);
        synchronized (this.owner.lock) {
            // An IllegalArgumentException from registration is swallowed, so the task ends without
            // error.
            try {
                ContentRegistry contentRegistry = AdServices.getComponents().contentRegistry;
                ContentRegistry.register(this.owner.target, contentEntry);
            } catch (IllegalArgumentException unused) {
            }
        }
    }
}
