package app.update;

import in.quaralix.prep.inappupdatemanager.QuaralixUpdateManager;

import wl.k_2;

/**
 * Starts the update flow once availability info arrives.
 */
public final class UpdateCheckListener implements kb.b_2 {
    public final QuaralixUpdateManager manager;

    public UpdateCheckListener(QuaralixUpdateManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void a(Object o) {
        QuaralixUpdateManager this_ = manager;
        bb.a_2 info = (bb.a_2) o;
        k_2.f(this_, "this$0");
        // The whole check is wrapped, so any failure is printed and the listener returns quietly.
        try {
            boolean requestUpdate = true;
            // The flow starts only when info.b is 2 and info.a returns non-null for the configured
            // install status.
            if (info.b != 2
                    || info.a(bb.c_2.c(this_.installStatus)) == null) {
                requestUpdate = false;
            }
            if (requestUpdate) {
                // A failure while starting the flow is printed and swallowed separately from the
                // outer check.
                try {
                    bb.b_2 appUpdateManager = this_.appUpdateManager;
                    if (appUpdateManager == null) {
                        k_2.l("appUpdateManager");
                        throw null;
                    }
                    int i = this_.installStatus;
                    androidx.appcompat.app.c_2 act = this_.getActivityReference();
                    k_2.c(act);
                    appUpdateManager.a(info, i, act, 781);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    exception.getMessage();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
