/*
 * Extends k_2, adding n(), which returns a v0_2.
 */
package lm;

public interface n_2 extends k_2 {
    v0_2 n();
}
