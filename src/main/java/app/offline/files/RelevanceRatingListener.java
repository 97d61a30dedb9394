package app.offline.files;

import android.widget.RatingBar;

/**
 * Keeps the essay rating dialog's relevance bar in ratings[0] for RatingSubmitListener.
 */
public final class RelevanceRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final float[] ratings;

    public RelevanceRatingListener(float[] ratings) {
        this.ratings = ratings;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratings[0] = rating;
    }
}
