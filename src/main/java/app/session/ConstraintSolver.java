/*
 * Holds static shared state, including a ze.b_2 built on the first getSolver() call, and a
 * bit-mask test. resolveMatchConstraint resets o and p, then handles each axis where the
 * container's U entry is not 2 and cw's is 4. It gives the J/L (or K/M) pair values from ls.l and
 * passes them to ls.e with J's g and the container extent minus L's g. It then stores the span in
 * W or X, raised to d0 or e0 when smaller.
 */
package app.session;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import t.d_2;

import v.c_2;
import v.e_2;
import v.f_2;

public class ConstraintSolver {

    public static ConstraintSolver instance;
    public static ze.b_2 solver;
    public static boolean[] woken = new boolean[3];

    public ConstraintSolver() {
        Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    public static void resolveMatchConstraint(f_2 cwc, d_2 ls, e_2 cw) {
        // An axis skipped below keeps -1 here; a handled axis gets 2.
        cw.o = -1;
        cw.p = -1;
        if (cwc.U[0] != 2 && cw.U[0] == 4) {
            c_2 constraintAnchor = cw.J;
            int i2 = constraintAnchor.g;
            int w = cwc.w() - cw.L.g;
            c_2 constraintAnchor2 = cw.J;
            constraintAnchor2.i = ls.l(constraintAnchor2);
            c_2 constraintAnchor3 = cw.L;
            constraintAnchor3.i = ls.l(constraintAnchor3);
            ls.e(cw.J.i, i2);
            ls.e(cw.L.i, w);
            cw.o = 2;
            cw.a0 = i2;
            // e.g. J.g = 8, cwc.w() = 400 and L.g = 16 give w = 384 and W = 376; with d0 = 500, W
            // becomes 500.
            int i3 = w - i2;
            cw.W = i3;
            int i4 = cw.d0;
            if (i3 < i4) {
                cw.W = i4;
            }
        }
        if (cwc.U[1] != 2 && cw.U[1] == 4) {
            c_2 constraintAnchor4 = cw.K;
            int i5 = constraintAnchor4.g;
            int n = cwc.n() - cw.M.g;
            c_2 constraintAnchor5 = cw.K;
            constraintAnchor5.i = ls.l(constraintAnchor5);
            c_2 constraintAnchor6 = cw.M;
            constraintAnchor6.i = ls.l(constraintAnchor6);
            ls.e(cw.K.i, i5);
            ls.e(cw.M.i, n);
            if (cw.c0 > 0 || cw.i0 == 8) {
                c_2 constraintAnchor7 = cw.N;
                constraintAnchor7.i = ls.l(constraintAnchor7);
                ls.e(cw.N.i, cw.c0 + i5);
            }
            cw.p = 2;
            cw.b0 = i5;
            int i6 = n - i5;
            cw.X = i6;
            int i7 = cw.e0;
            if (i6 < i7) {
                cw.X = i7;
            }
        }
    }

    public static ze.b_2 getSolver() {
        if (solver == null) {
            solver = new ze.b_2(ze.i_2.a);
        }
        return solver;
    }

    public static final boolean hasFlag(int i, int i2) {
        // True only when every bit of i2 is set in i: i = 13 (1101) with i2 = 5 (0101) gives true,
        // with i2 = 3 (0011) gives false; i2 = 0 always gives true.
        return (i & i2) == i2;
    }
}
