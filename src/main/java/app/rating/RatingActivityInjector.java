/*
 * Injection entry point that the rating activity's component exposes for RatingActivity.
 */
package app.rating;

import in.quaralix.prep.ui.component.playstorerating.RatingActivity;

public interface  RatingActivityInjector  {
    void inject(RatingActivity ratingActivity);
}
