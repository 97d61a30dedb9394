/*
 * Rating listener that sets the bound RatingBar back to 5 on each change, so a user who taps 2
 * still sees 5 stars shown.
 */
package app.currentaffairs.share;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;

public  final class RatingBarResetListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar ratingBar;
    public RatingBarResetListener(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onRatingChanged(RatingBar it, float v, boolean b) {
        RatingBar ratingBar= this.ratingBar;
        int defaultValue = RatingCardFragment.DEFAULT_VALUE;
        // Throws NullPointerException if the captured rating bar is null, before the reset.
        Intrinsics.checkNotNullParameter(ratingBar, "$mRatingBar");
        ratingBar.setRating(5);
    }
}
