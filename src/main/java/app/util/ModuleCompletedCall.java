/*
 * Tells the remote pack service that a pack in a session has finished. The session id and pack
 * name go in the request bundle, while the code is passed only to the ModuleCompletedListener
 * together with the client, the result task, the session id and the pack name.
 */
package app.util;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteTask;
import tasks.TaskSource;

public final class ModuleCompletedCall extends RemoteTask {

    public final ListGridExpandBinding client;

    public final int sessionId;

    public final String packName;

    public final TaskSource result;

    public final int code;

    public ModuleCompletedCall(ListGridExpandBinding client, TaskSource task, int sessionId, String packName, TaskSource result, int code) {
        super(task);
        this.client = client;
        this.sessionId = sessionId;
        this.packName = packName;
        this.result = result;
        this.code = code;
    }

    @Override
    public final void execute() {
        try {
            Bundle bundle = new Bundle();
            // The request carries only session_id and module_name, plus the client's package name
            // and the shared options bundle.
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.packName);
            this.client.connection.service.notifyModuleCompleted(this.client.packageName, bundle, ListGridExpandBinding.options(), new ModuleCompletedListener(this.client, this.result, this.sessionId, this.packName, this.code));
        } catch (RemoteException e) {
            // Failures are only logged, with no arguments, so the log does not identify the
            // session.
            ListGridExpandBinding.logger.error(e, "notifyModuleCompleted", new Object[0]);
        }
    }
}
