/*
 * Extends v_2 with K0() returning o0_2 and boolean a0().
 */
package lm;

public interface n0_2 extends v_2 {
    o0_2 K0();

    boolean a0();
}
