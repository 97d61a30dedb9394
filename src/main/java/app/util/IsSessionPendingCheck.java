/*
 * Decides from an update bundle whether that update should still be applied to its session.
 * Unknown or absent sessions accept it, a session with stored status 6 rejects it, and otherwise
 * the update is rejected only when its status would be a downgrade.
 */
package app.util;

import android.os.Bundle;

import common.BundleKeys;
import status.StatusUtils;

import java.util.Map;
import java.util.Objects;

public final class IsSessionPendingCheck implements SessionOperation {

    public final SessionStore store;

    public final Bundle bundle;

    public IsSessionPendingCheck(SessionStore store, Bundle bundle) {
        this.store = store;
        this.bundle = bundle;
    }

    @Override
    public final Object call() {
        SessionStore sessionStore = this.store;
        Bundle bundle = this.bundle;
        Objects.requireNonNull(sessionStore);
        // Bundle.getInt returns 0 when the key is missing, so an absent session_id is treated as
        // session 0 and accepted.
        int i = bundle.getInt("session_id");
        if (i == 0) {
            return Boolean.TRUE;
        }
        Map<Integer, PackSession> map = sessionStore.sessions;
        Integer valueOf = Integer.valueOf(i);
        // A session id that the store has never registered also accepts the update.
        if (!map.containsKey(valueOf)) {
            return Boolean.TRUE;
        }
        PackSession session = sessionStore.sessions.get(valueOf);
        if (session.state.status == 6) {
            return Boolean.FALSE;
        }
        // The new status is read from a pack-scoped "status" key, for example the key that
        // BundleKeys.forPack builds from "status" and the bundle's pack name.
        int newStatus = bundle.getInt(BundleKeys.forPack("status", SessionStore.packNameOf(bundle)));
        // Accepted unless the change from the stored status to the new one counts as a downgrade.
        return Boolean.valueOf(!StatusUtils.isDowngrade(session.state.status, newStatus));
    }
}
