/*
 * Runnable whose kind picks the action. Kind 0 calls l6 on the i_2 target when flag K0 is on and v
 * is non-null, and otherwise calls m6 with 1, all under the lock on H. Any other kind passes the
 * y6_2 payload to s1 on the k0_2 target's s.
 */
package ads.impl;

import app.ads.dz;
import app.ads.j20;
import app.ads.k0_2;
import app.ads.pz;
import app.ads.y6_2;

import ads.impl.i_2;

/*
 Runs one of two tasks, selected by kind.
*/
public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ServiceTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Holding H keeps the check of v and the chosen call together with respect to
                // other code locking on H.
                synchronized (((i_2) this.target).H) {
                    if (((Boolean) pz.g().a(j20.K0)).booleanValue() && ((i_2) this.target).v != null) {
                        i_2.l6((i_2) this.target, (dz) this.payload);
                    } else {
                        i_2.m6((i_2) this.target, (dz) this.payload, 1);
                    }
                }
                return;
            }
            default: {
                ((k0_2) this.target).s.s1((y6_2) this.payload);
                return;
            }
        }
    }
}
