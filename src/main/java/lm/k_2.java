/*
 * Extends mm.a_2; F0 takes an m_2<R, D> visitor plus a D value and returns R.
 */
package lm;

public interface k_2 extends mm.a_2 {
    <R, D> R F0(m_2<R, D> visitor, D data);

    k_2 b_6();

    k_2 c();

    jn.e_2 getName();
}
