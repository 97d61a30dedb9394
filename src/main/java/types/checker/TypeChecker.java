/*
 * Declares a subtype check between two g0_2 values, a default checker taken from j_2.a_2.b, and an
 * equality callback.
 */
package types.checker;

import ao.c1_2;
import ao.g0_2;

import types.checker.j_2;

public abstract interface TypeChecker {
    boolean isSubtype(g0_2 subtype, g0_2 supertype);

    public static final TypeChecker DEFAULT = createDefault();

    static TypeChecker createDefault() {
        return j_2.a_2.b;
    }

    public static abstract interface Callbacks {
        boolean areEqualTypes(c1_2 a, c1_2 b);
    }
}
