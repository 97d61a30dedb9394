/*
 * Extends n0_2 and adds no members of its own.
 */
package lm;

public interface p0_2 extends n0_2 {}
