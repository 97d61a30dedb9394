package app.update;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;

import wl.k_2;

/**
 * Starts the update flow again when info.b is 3.
 */
public final class FlexibleUpdateListener implements kb.b_2 {
    public final QuaralixUpdateManager manager;

    public FlexibleUpdateListener(QuaralixUpdateManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void a(Object o) {
        QuaralixUpdateManager this_ = manager;
        bb.a_2 info = (bb.a_2) o;
        k_2.f(this_, "this$0");
        if (info.b == 3) {
            // Any exception in this block is printed and swallowed.
            try {
                // Uses the shared manager instance rather than the captured one. When no shared
                // instance exists, nothing happens.
                QuaralixUpdateManager current = QuaralixUpdateManager.instance;
                if (current != null) {
                    bb.b_2 appUpdateManager = current.appUpdateManager;
                    if (appUpdateManager == null) {
                        k_2.l("appUpdateManager");
                        throw null;
                    }
                    Integer updateType = current.installStatus;
                    k_2.c(updateType);
                    int intValue = updateType;
                    androidx.appcompat.app.c_2 act = this_.getActivityReference();
                    k_2.c(act);
                    appUpdateManager.a(info, intValue, act, 781);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                exception.getMessage();
            }
        }
    }
}
