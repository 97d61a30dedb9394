/*
 * Extends l_2 and o_2 with boolean D, O0 and R, p() returning b0_2, and a redeclared h().
 */
package lm;

public interface a0_2 extends l_2, o_2 {
    boolean D();

    boolean O0();

    boolean R();

    @Override
    r_2 h();

    b0_2 p();
}
