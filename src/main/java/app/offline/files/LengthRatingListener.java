package app.offline.files;

import android.widget.RatingBar;

/**
 * Keeps the essay rating dialog's length bar in ratings[1] for RatingSubmitListener.
 */
public final class LengthRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final float[] ratings;

    public LengthRatingListener(float[] ratings) {
        this.ratings = ratings;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratings[1] = rating;
    }
}
