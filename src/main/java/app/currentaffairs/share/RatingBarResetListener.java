package app.currentaffairs.share;

import android.widget.RatingBar;

import wl.k_2;

public  final class RatingBarResetListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar ratingBar;
    public RatingBarResetListener(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onRatingChanged(RatingBar it, float v, boolean b) {
        RatingBar ratingBar= this.ratingBar;
        int defaultValue = RatingCardFragment.DEFAULT_VALUE;
        k_2.f(ratingBar, "$mRatingBar");
        // Every change snaps the bar back to 5, so the displayed rating stays at five.
        ratingBar.setRating(5);
    }
}
