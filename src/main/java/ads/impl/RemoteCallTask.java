/*
 * Looks up the entry in owner.u.K keyed by the request's Q() value and passes the request to its
 * u2, catching RemoteException.
 */
package ads.impl;

import android.os.RemoteException;

import app.ads.o50;
import app.ads.s7_2;

import ads.impl.b0_2;

public final class RemoteCallTask implements Runnable {
    public final b0_2 owner;
    public final o50 request;

    public RemoteCallTask(b0_2 owner, o50 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            String templateId = this.request.Q();
            // Only RemoteException is caught, so the key must exist in K.
            this.owner.u.K.get(templateId).u2(this.request);
        } catch (RemoteException e) {
            s7_2.h("#007 Could not call remote method.", e);
        }
    }
}
