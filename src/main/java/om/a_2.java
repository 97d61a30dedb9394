/*
 * Function object that, given a checker, asks it for a selection from owner.this$0 and converts
 * it: a fallback from q_2 when none is found, otherwise one of three conversions chosen by whether
 * it is a z0_2, a v_2 or neither.
 */
package om;

import ao.n1;

import app.descriptors.z0_2;

public class a_2 implements vl.l_2 {
    public final b_2$a owner;

    public a_2(b_2$a owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object checker) {
        // The argument must be a bo.d_2, or the cast throws ClassCastException.
        bo.d_2 typedChecker = (bo.d_2) checker;
        lm.h_2 selected = typedChecker.l(owner.this$0);
        return (selected == null)
                ? (ao.n0_2) owner.this$0.q_2.f()
                : (selected instanceof z0_2)
                    ? ao.h0_2.b((z0_2) selected, n1.e(selected.o().t()))
                    : (selected instanceof v_2)
                        ? n1.n(
                                selected.o().b(typedChecker),
                                ((v_2) selected).I0(typedChecker),
                                this)
                        : selected.x();
    }
}
