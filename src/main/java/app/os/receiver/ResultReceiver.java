/*
 * Parcelable holder for an IResultReceiver so a receiver can travel through a Parcel and results
 * come back to onReceiveResult. Writing lazily creates a LocalStub and writes its binder. Reading
 * yields the stub itself when it lives in this process, otherwise a Proxy. LocalStub.send forwards
 * to the enclosing instance's onReceiveResult, which does nothing unless overridden.
 */
package app.os.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    /**
     * Parcel uses this to rebuild instances; each one is read through the Parcel constructor.
     */
    public static final Creator<ResultReceiver> CREATOR = new Creator() {
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    public IResultReceiver callback;

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The lock stops concurrent writes from creating two stubs, so every parcel of one
        // receiver carries the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new ResultReceiver.LocalStub();
            }

            out.writeStrongBinder(this.callback.asBinder());
        }
    }

    public ResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        int transactionResult = IResultReceiver.Stub.TRANSACTION_RESULT;
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            // Use the local object when the binder lives in this process
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // A Binder attached under this descriptor is used directly; any other binder, such as
            // one from another process, is wrapped in a Proxy. A null binder leaves callback null.
            receiver = localInterface != null && localInterface instanceof IResultReceiver ? (IResultReceiver) localInterface : new IResultReceiver.Stub.Proxy(binder);
        }
        this.callback = receiver;
    }

    public class LocalStub extends IResultReceiver.Stub {
        public LocalStub() {
            super();
        }

        // Hands a received result to the enclosing receiver
        void send(int resultCode, Bundle resultData) {
            onReceiveResult(resultCode, resultData);
        }
    }
}
