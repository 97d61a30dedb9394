/*
 * Rating bar handler that writes each new rating into slot 0 of the shared array, which
 * RatingSubmitListener reads later.
 */
package app.ui;

import android.widget.RatingBar;

public final class Rating0Listener implements RatingBar.OnRatingBarChangeListener {

    public final float[] ratings;

    public Rating0Listener(float[] ratings) {
        this.ratings = ratings;
    }

    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.ratings[0] = rating;
    }
}
