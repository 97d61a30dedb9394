/*
 * Binder stub that returns one fixed int, both to local callers and through a binder transaction.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public final class MediationMetadataStub extends BinderBase implements MediationResponseMetadata {
    public final int value;

    public MediationMetadataStub(int i) {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
        this.value = i;
    }

    @Override // app.ads.BinderBase
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled; any other code returns false. For code 1, the reply
        // holds a no-exception marker followed by the value, so a value of 5 writes the marker
        // then 5.
        if (i != 1) {
            return false;
        }
        int i3 = this.value;
        parcel2.writeNoException();
        parcel2.writeInt(i3);
        return true;
    }

    @Override // app.ads.MediationResponseMetadata
    public final int getMetadataValue() throws RemoteException {
        return this.value;
    }
}
