/*
 * Extends h_2 and do_.o_2; b_5() returns a1_2, and getUpperBounds() returns an ao.g0_2 list.
 */
package lm;

import ao.q1_2;

import java.util.List;

public interface a1_2 extends h_2, do_.o_2 {
    boolean K();

    q1_2 S();

    a1_2 b_5();

    List<ao.g0_2> getUpperBounds();

    int j();

    zn.m_2 m0();

    @Override
    ao.c1_2 o();

    boolean s0();
}
