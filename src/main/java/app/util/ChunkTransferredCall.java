/*
 * Tells the remote pack service that one chunk of a pack slice has been transferred. The session
 * id, pack name, slice id and chunk number are packed by ListGridExpandBinding.chunkBundle, and
 * the reply reaches the result task through a DismissClickListener.
 */
package app.util;

import android.os.RemoteException;

import internal.RemoteTask;
import tasks.TaskSource;

public final class ChunkTransferredCall extends RemoteTask {

    public final ListGridExpandBinding client;

    public final int sessionId;

    public final String packName;

    public final String sliceId;

    public final int chunkNumber;

    public final TaskSource result;

    public ChunkTransferredCall(ListGridExpandBinding client, TaskSource task, int sessionId, String packName, String sliceId, int chunkNumber, TaskSource result) {
        super(task);
        this.client = client;
        this.sessionId = sessionId;
        this.packName = packName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.result = result;
    }

    @Override
    public final void execute() {
        try {
            ListGridExpandBinding client = this.client;
            // Uses the client's package name and the shared options bundle; the four chunk fields
            // travel only inside the bundle built by chunkBundle.
            client.connection.service.notifyChunkTransferred(client.packageName, ListGridExpandBinding.chunkBundle(this.sessionId, this.packName, this.sliceId, this.chunkNumber), ListGridExpandBinding.options(), new DismissClickListener(this.client, this.result));
        } catch (RemoteException e) {
            // Failures are logged without format arguments, so the message does not show which
            // chunk failed.
            ListGridExpandBinding.logger.error(e, "notifyChunkTransferred", new Object[0]);
        }
    }
}
