/*
 * Extends a_2 with a() returning ao.g0_2, and narrows c() to k_2.
 */
package lm;

public interface d1_2 extends a_2 {
    ao.g0_2 a();

    @Override
    k_2 c();
}
