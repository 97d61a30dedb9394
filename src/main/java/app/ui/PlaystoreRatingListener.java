package app.ui;

import android.widget.RatingBar;

/**
 * The store dialog's bar shows the five stars already given; any change puts it back to 5.
 */
public class PlaystoreRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar ratingBar;

    public PlaystoreRatingListener(DialogUtils dialogUtils, RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        if (rating != 5.0f) {
            this.ratingBar.setRating(5.0f);
        }
    }
}
