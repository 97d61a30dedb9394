/*
 * Asks the remote pack service to cancel downloads for a list of pack names. Each name is wrapped
 * in its own Bundle and sent in one call, and the outcome reaches the result task through a
 * SubscribeButtonOneListener.
 */
package app.util;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteTask;
import tasks.TaskSource;

import java.util.ArrayList;
import java.util.List;

public final class CancelDownloadsCall extends RemoteTask {

    public final ListGridExpandBinding client;

    public final List<String> packNames;

    public final TaskSource result;

    public CancelDownloadsCall(ListGridExpandBinding client, TaskSource task, List<String> packNames, TaskSource result) {
        super(task);
        this.client = client;
        this.packNames = packNames;
        this.result = result;
    }

    @Override
    public final void execute() {
        // Pre-sized to the name count; bundles keep the input order, one "module_name" entry each,
        // and duplicates are sent as given.
        ArrayList arrayList = new ArrayList(this.packNames.size());
        for (String str : this.packNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", str);
            arrayList.add(bundle);
        }
        try {
            this.client.connection.service.cancelDownloads(this.client.packageName, arrayList, ListGridExpandBinding.options(), new SubscribeButtonOneListener(this.client, this.result));
        } catch (RemoteException e) {
            // A RemoteException is only logged, together with the pack names that were requested.
            ListGridExpandBinding.logger.error(e, "cancelDownloads(%s)", this.packNames);
        }
    }
}
