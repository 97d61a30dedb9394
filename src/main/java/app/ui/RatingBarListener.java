/*
 * Rating bar listener that stores each new rating in slot 4 of an array shared by reference with
 * whoever built it.
 */
package app.ui;

import android.widget.RatingBar;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final float[] ratings;

    @Override
    public void onRatingChanged(RatingBar ratingbar, float f, boolean z) {
        // The shared array needs at least five slots, or this write throws
        // ArrayIndexOutOfBoundsException.
        this.ratings[4] = f;
    }

    public RatingBarListener(float[] ratings) {
        this.ratings = ratings;
    }
}
