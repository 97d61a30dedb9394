package app.offline.files;

import android.widget.RatingBar;

/**
 * Keeps the essay rating dialog's spelling-and-grammar bar in ratings[2] for RatingSubmitListener.
 */
public final class GrammarRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final float[] ratings;

    public GrammarRatingListener(float[] ratings) {
        this.ratings = ratings;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratings[2] = rating;
    }
}
