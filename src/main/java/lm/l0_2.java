/*
 * Extends d1_2 and adds no members of its own.
 */
package lm;

public interface l0_2 extends d1_2 {}
