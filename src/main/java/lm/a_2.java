/*
 * Extends l_2, o_2 and x0_2<a_2>; Q0 returns a value typed by the V of the nested a_3<V> key it
 * receives.
 */
package lm;

import java.util.Collection;
import java.util.List;

public interface a_2 extends l_2, o_2, x0_2<a_2> {
    boolean L();

    <V> V Q0(a_3<V> key);

    a_2 b();

    Collection<? extends a_2> f();

    ao.g0_2 g();

    r0_2 k0();

    List<e1_2> l();

    r0_2 q0();

    List<a1_2> u();

    List<r0_2> v0();

    interface a_3<V> {}
}
