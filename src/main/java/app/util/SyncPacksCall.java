/*
 * Sends the app's known pack versions to the remote pack service in one call. The map is converted
 * by ListGridExpandBinding.versionsBundle, and the reply goes to the result task through a
 * CourseRowClickListener.
 */
package app.util;

import android.os.RemoteException;

import internal.RemoteTask;
import tasks.TaskSource;

import java.util.Map;

public final class SyncPacksCall extends RemoteTask {

    public final ListGridExpandBinding client;

    public final Map<String, Long> packVersions;

    public final TaskSource result;

    public SyncPacksCall(ListGridExpandBinding client, TaskSource task, Map<String, Long> packVersions, TaskSource result) {
        super(task);
        this.client = client;
        this.packVersions = packVersions;
        this.result = result;
    }

    @Override
    public final void execute() {
        try {
            // Unlike the other remote calls here, this one passes no options bundle.
            this.client.connection.service.syncPacks(this.client.packageName, ListGridExpandBinding.versionsBundle(this.packVersions), new CourseRowClickListener(this.client, this.result));
        } catch (RemoteException e) {
            ListGridExpandBinding.logger.error(e, "syncPacks", new Object[0]);
            // The result task is failed with the wrapped RemoteException, so anything waiting on
            // it sees the error.
            this.result.setException(new RuntimeException(e));
        }
    }
}
