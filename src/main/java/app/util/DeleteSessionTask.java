/*
 * Deletes the stored data of one pack session, but only once its status is terminal. The session's
 * storage is cleared first; for statuses 5 and 6 its session file tree is removed as well. A
 * non-terminal session raises a RatingListener carrying the session id.
 */
package app.util;

import status.StatusUtils;

public final class DeleteSessionTask implements SessionOperation {

    public final SessionStore store;

    public final int sessionId;

    public DeleteSessionTask(SessionStore store, int sessionId) {
        this.store = store;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() {
        SessionStore sessionStore = this.store;
        int i = this.sessionId;
        PackSession session = sessionStore.getSession(i);
        // Guard: only sessions that StatusUtils.isTerminal accepts may be deleted; everything else
        // falls through to the exception below.
        if (StatusUtils.isTerminal(session.state.status)) {
            AssetPackStorage storage = sessionStore.storage;
            SummaryAnalyticsBinding summaryAnalyticsBinding = session.state;
            // Clearing is keyed by pack name, session id and version, all taken from the session's
            // state.
            storage.clearSession(summaryAnalyticsBinding.packName, session.sessionId, summaryAnalyticsBinding.version);
            int status = session.state.status;
            // Only these two terminal statuses also remove the file tree from sessionFile; the
            // existence check avoids a recursive delete on a path that is absent.
            if (status == 5 || status == 6) {
                AssetPackStorage storage2 = sessionStore.storage;
                SummaryAnalyticsBinding summaryAnalyticsBinding2 = session.state;
                String packName = summaryAnalyticsBinding2.packName;
                int id = session.sessionId;
                long version = summaryAnalyticsBinding2.version;
                if (storage2.sessionFile(packName, id, version).exists()) {
                    AssetPackStorage.deleteRecursively(storage2.sessionFile(packName, id, version));
                }
            }
            // A null return signals success to the SessionOperation caller.
            return null;
        }
        Object[] objArr = {Integer.valueOf(i)};
        throw new RatingListener(String.format("Could not safely delete session %d because it is not in a terminal state.", objArr), i);
    }
}
