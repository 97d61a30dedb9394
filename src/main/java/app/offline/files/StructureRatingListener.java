package app.offline.files;

import android.widget.RatingBar;

/**
 * Keeps the essay rating dialog's structure bar in ratings[3] for RatingSubmitListener.
 */
public final class StructureRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final float[] ratings;

    public StructureRatingListener(float[] ratings) {
        this.ratings = ratings;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratings[3] = rating;
    }
}
