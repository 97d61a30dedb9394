/*
 * Combines h_2, o_2, a0_2 and x0_2<i_2>, adding B() listing a1_2 and boolean r().
 */
package lm;

import java.util.List;

public interface i_2 extends h_2, o_2, a0_2, x0_2<i_2> {
    List<a1_2> B();

    boolean r();
}
