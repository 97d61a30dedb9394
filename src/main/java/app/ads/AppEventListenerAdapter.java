/*
 * Appends each incoming result, wrapped in a ResultEntry, to the list held in the transform's
 * state field; the cast requires that field to hold a List.
 */
package app.ads;

import android.os.RemoteException;

import java.util.List;

public final class AppEventListenerAdapter extends ResultListenerBase {
    public final BitsliceTransform transform;

    public AppEventListenerAdapter(BitsliceTransform bitsliceTransform) {
        this.transform = bitsliceTransform;
    }

    @Override
    public final void onResult(ResultParcel result) throws RemoteException {
        ((List)transform.state).add(new ResultEntry(result));
    }
}
