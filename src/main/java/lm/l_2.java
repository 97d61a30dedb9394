/*
 * Extends n_2 and redeclares c() with a k_2 return.
 */
package lm;

public interface l_2 extends n_2 {
    @Override
    k_2 c();
}
