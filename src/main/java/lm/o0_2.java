/*
 * Extends b_2 and f1_2, narrowing b() and f() to o0_2. d_5(l1_2) also yields o0_2, and r0 and u0
 * return t_2.
 */
package lm;

import ao.l1_2;

import java.util.Collection;
import java.util.List;

public interface o0_2 extends b_2, f1_2 {
    List<n0_2> C();

    boolean T();

    o0_2 b();

    o0_2 d_5(l1_2 mapping);

    @Override
    Collection<? extends o0_2> f();

    p0_2 i();

    q0_2 k();

    t_2 r0();

    t_2 u0();
}
