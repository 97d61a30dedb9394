/*
 * Rating bar handler that writes each new rating into slot 2 of the shared array, which
 * RatingSubmitListener reads later.
 */
package app.ui;

import android.widget.RatingBar;

public final class Rating2Listener implements RatingBar.OnRatingBarChangeListener {

    public final float[] ratings;

    public Rating2Listener(float[] ratings) {
        this.ratings = ratings;
    }

    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.ratings[2] = rating;
    }
}
