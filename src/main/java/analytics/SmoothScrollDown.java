/*
 * Runnable that animates the owner's recycler view by a negative vertical offset of about 1.8
 * times amount.
 */
package analytics;

import app.ui.binding.ProgressRecyclerBinding2;
import kotlin.math.MathKt;

public final class SmoothScrollDown implements Runnable {
    public final AnalyticsFragment owner;
    public final float amount;

    public SmoothScrollDown(AnalyticsFragment analyticsFragment, float amount) {
        this.owner = analyticsFragment;
        this.amount = amount;
    }

    /**
     * amount times 1.8 is rounded, negated and scrolled over 1000 ms, and the null interpolator
     * keeps RecyclerView's default. Example: amount 50 gives 90, so dy is -90. The owner's binding
     * must be a ProgressRecyclerBinding2.
     */
    @Override
    public final void run() {
        ((ProgressRecyclerBinding2) this.owner.getBinding()).recyclerView.smoothScrollBy(0, -MathKt.roundToInt(this.amount * 1.8), null, 1000);
    }
}
