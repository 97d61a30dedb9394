/*
 * Extends v_2; c() returns i_2, H() returns e_2, and d(l1_2) yields another j_2.
 */
package lm;

import ao.l1_2;

public interface j_2 extends v_2 {
    boolean G();

    e_2 H();

    i_2 c();

    j_2 d(l1_2 mapping);

    @Override
    ao.g0_2 g();
}
