/*
 * Extends g_2 and i_2, redeclaring B, c, h, p and x with fixed return types. G0, M0, X and z0
 * return tn.i_2, with z0 taking i1_2 arguments, and b_5() and Z() return e_2.
 */
package lm;

import ao.i1_2;

import java.util.Collection;
import java.util.List;

public interface e_2 extends g_2, i_2 {
    @Override
    List<a1_2> B();

    boolean E();

    tn.i_2 G0();

    c1_2<ao.n0_2> H0();

    boolean I();

    tn.i_2 M0();

    Collection<e_2> O();

    boolean Q();

    List<r0_2> R0();

    boolean T0();

    r0_2 U0();

    d_2 W();

    tn.i_2 X();

    e_2 Z();

    e_2 b_5();

    @Override
    k_2 c();

    @Override
    r_2 h();

    @Override
    b0_2 p();

    Collection<d_2> q();

    f_2 w();

    @Override
    ao.n0_2 x();

    boolean z();

    tn.i_2 z0(i1_2 arguments);
}
