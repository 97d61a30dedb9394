/*
 * Binder interface that carries an integer result code and an optional Bundle between processes.
 * Stub registers itself under its descriptor, answers the descriptor query, and for transaction 1
 * reads the code, a presence flag and the Bundle, then hands them to the local send method. Proxy
 * only wraps a remote IBinder and returns it from asBinder.
 */
package app.os.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    abstract class Stub extends Binder implements IResultReceiver {
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        public static final int TRANSACTION_RESULT;

        public Stub() {
            // Attaching under DESCRIPTOR makes queryLocalInterface with the same string return
            // this object, which ResultReceiver's Parcel constructor relies on to avoid a proxy
            // in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1598968902:
                    // For this query code the reply only carries the descriptor, and no interface
                    // check is made.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    // The interface token comes first in the parcel, so it must be read before the
                    // code and flag or every later read is shifted.
                    data.enforceInterface(DESCRIPTOR);
                    Bundle resultData = null;
                    int resultCode = data.readInt();
                    // A non-zero int marks that a Bundle follows; zero leaves resultData null, so
                    // a sender must write 0 for a missing Bundle.
                    if (data.readInt() != 0) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    }

                    ((ResultReceiver.LocalStub) this).send(resultCode, resultData);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static {
            TRANSACTION_RESULT = 0;
        }

        public static class Proxy implements IResultReceiver {
            public IBinder remote;

            public Proxy(IBinder remote) {
                super();
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
