/*
 * Runnable whose kind picks the action: kind 0 sends an o30 payload to owner.u.H through S5, then
 * calls T6 with its G() value, catching RemoteException. Any other kind parses settings.K and
 * passes it with settings.p to L on the c7_2 service. It then calls j(settings) only when f,
 * comparing against the value M returned before the update, gives true.
 */
package ads.impl;

import android.os.Binder;
import android.os.RemoteException;

import app.ads.o30;
import app.ads.s7_2;

import o9.c7_2;
import o9.l3_2;
import o9.o7_2;

import ads.impl.b0_2;

/*
 Runs one of two tasks, selected by kind.
*/
public final class ConsentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Although typed as a Binder, target is cast to b0_2 for kind 0 and to l3_2 otherwise, so
     * callers must pair kind with the matching target and payload types.
     */
    public ConsentTask(Binder binder, Object payload, int kind) {
        this.kind = kind;
        this.target = binder;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                b0_2 owner = (b0_2) target;
                o30 consent = (o30) payload;
                try {
                    // When H is null, neither S5 nor T6 runs and the task ends quietly.
                    if (owner.u.H != null) {
                        owner.u.H.S5(consent);
                        owner.T6(consent.G());
                    }
                } catch (RemoteException e) {
                    s7_2.h("#007 Could not call remote method.", e);
                }
                return;
            }
            default: {
                ((l3_2) target).p.i();
                c7_2 svc = ((l3_2) target).p;
                o7_2 settings = (o7_2) payload;
                svc.b().g();
                svc.K();
                o8.p_2.f(settings.p);
                o9.f_2 parsed = o9.f_2.b(settings.K);
                // M is read before L writes the new value, so f compares the new value against the
                // old one.
                o9.f_2 existing = svc.M(settings.p);
                svc.e().n.c("Setting consent, package, consent", settings.p, parsed);
                svc.L(settings.p, parsed);
                if (parsed.f(existing)) {
                    svc.j(settings);
                }
                return;
            }
        }
    }
}
