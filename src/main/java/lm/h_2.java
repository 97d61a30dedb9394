/*
 * Extends l_2; b() returns h_2, o() an ao.c1_2 and x() an ao.n0_2.
 */
package lm;

public interface h_2 extends l_2 {
    h_2 b();

    ao.c1_2 o();

    ao.n0_2 x();
}
