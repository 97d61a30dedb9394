/*
 * Inside this body a_2 names the nested enum, so J0's kind and w() use it, while the supertype is
 * written as lm.a_2.
 */
package lm;

import java.util.Collection;

public interface b_2 extends lm.a_2, a0_2 {
    void E0(Collection<? extends b_2> descriptors);

    b_2 J0(k_2 owner, b0_2 modifier, r_2 access, a_2 kind, boolean flag);

    b_2 b();

    @Override
    Collection<? extends b_2> f();

    a_2 w();

    enum a_2 {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        a_2() {}

        /**
         * True for each constant except FAKE_OVERRIDE.
         */
        public boolean d() {
            return this != FAKE_OVERRIDE;
        }
    }
}
