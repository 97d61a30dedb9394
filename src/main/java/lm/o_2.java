/*
 * Extends k_2, adding h(), which returns an r_2.
 */
package lm;

public interface o_2 extends k_2 {
    r_2 h();
}
