/*
 * Extends d1_2 with boolean F, o0 and w0, and d0() returning an on.g_2 of any type.
 */
package lm;

public interface f1_2 extends d1_2 {
    boolean F();

    on.g_2<?> d0();

    boolean o0();

    boolean w0();
}
