package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class RatingCardBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView doubtNumber;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout symbolLayout;

  @NonNull
  public final TextView mockDate;

  /**
   * Of the twelve views passed in, only the root, doubtNumber, rating, symbolLayout and mockDate
   * are kept. The card, price, title and other layouts are dropped.
   */
  public RatingCardBinding(@NonNull RelativeLayout rootView,
                            @NonNull CardView cvTestSeries, @NonNull RelativeLayout doubtImageLayout,
                            @NonNull TextView doubtNumber, @NonNull RatingBar ratingTest,
                            @NonNull RelativeLayout seriesCardLayout,
                            @NonNull RelativeLayout subscribeLayout, @NonNull RelativeLayout symbolLayout,
                            @NonNull TextView testDate, @NonNull TextView testTitle,
                            @NonNull TextView tsNumTestText, @NonNull TextView tsPrice) {
    this.rootView = rootView;
    this.doubtNumber = doubtNumber;
    // ratingTest is stored as rating, and testDate below is stored as mockDate.
    this.rating = ratingTest;
    this.symbolLayout = symbolLayout;
    this.mockDate = testDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
