/*
 * Rating bar handler that writes each new rating into slot 1 of the shared array, which
 * RatingSubmitListener reads later.
 */
package app.ui;

import android.widget.RatingBar;

public final class Rating1Listener implements RatingBar.OnRatingBarChangeListener {

    public final float[] ratings;

    public Rating1Listener(float[] ratings) {
        this.ratings = ratings;
    }

    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.ratings[1] = rating;
    }
}
