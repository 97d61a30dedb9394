package app.offline.files;

import android.widget.RatingBar;

/**
 * Keeps the essay rating dialog's knowledge bar in ratings[4] for RatingSubmitListener.
 */
public final class KnowledgeRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final float[] ratings;

    public KnowledgeRatingListener(float[] ratings) {
        this.ratings = ratings;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratings[4] = rating;
    }
}
