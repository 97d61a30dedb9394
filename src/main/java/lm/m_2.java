/*
 * Declares thirteen methods, one for each of thirteen distinct lm types from j_2 to g0_2. Each
 * takes that type and a D value and returns R, matching the visitor parameter of k_2.F0.
 */
package lm;

public interface m_2<R, D> {
    R a(j_2 descriptor, D data);

    R b(z0_2 descriptor, D data);

    R c(q0_2 descriptor, D data);

    R d(a1_2 descriptor, D data);

    R e(e1_2 descriptor, D data);

    R f(o0_2 descriptor, D data);

    R g(e_2 descriptor, D data);

    R h(d0_2 descriptor, D data);

    R i(r0_2 descriptor, D data);

    R j(k0_2 descriptor, D data);

    R k(p0_2 descriptor, D data);

    R l(v_2 descriptor, D data);

    R m(g0_2 descriptor, D data);
}
