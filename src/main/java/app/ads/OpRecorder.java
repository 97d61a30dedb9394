/*
 * Records calls made on an OpSink as a list of operation objects. Each add method appends one new
 * object to the List kept in the holder's state field, so the list keeps the order in which the
 * calls arrived. Nothing else is stored here.
 */
package app.ads;

import android.os.RemoteException;

import java.util.List;

public final class OpRecorder extends OpSink {
    /**
     * Its state must hold a List whenever any add method runs, or the cast throws
     * ClassCastException.
     */
    public final BitsliceTransform holder;

    public OpRecorder(BitsliceTransform holder) {
        this.holder = holder;
    }

    @Override
    public final void addFlush() throws RemoteException {
        ((List) this.holder.state).add(new FlushOp());
    }

    @Override
    public final void addResultCallback() throws RemoteException {
        ((List) this.holder.state).add(new ResultCallbackHandler());
    }

    @Override
    public final void addSkip() throws RemoteException {
        ((List) this.holder.state).add(new SkipOp());
    }

    /**
     * The int is passed unchanged into the recorded AdIndexNotifier.
     */
    @Override
    public final void addInt(int arg1) throws RemoteException {
        ((List) this.holder.state).add(new AdIndexNotifier(arg1));
    }

    @Override
    public final void addPayload(AppEvent event) throws RemoteException {
        ((List) this.holder.state).add(new PayloadOp(event));
    }

    @Override
    public final void addBeginBlock() throws RemoteException {
        ((List) this.holder.state).add(new BeginBlockOp());
    }

    @Override
    public final void addReset() throws RemoteException {
        ((List) this.holder.state).add(new AdLoadListener());
    }

    @Override
    public final void addClose() throws RemoteException {
        ((List) this.holder.state).add(new AdTerminationHandler());
    }
}
