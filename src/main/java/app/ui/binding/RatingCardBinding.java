/*
 * Inflates and binds a rating card: a RelativeLayout root with a card, several nested layouts, a
 * rating bar and a set of text views. The one-argument inflate delegates to the three-argument
 * form, which inflates without attaching, attaches by hand if asked and then calls bind. bind
 * finds eleven child views by id in a fixed order and stops at the first one missing; the
 * constructor stores them, several under two names.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final TextView totalArticleTv;

  @NonNull
  public final RelativeLayout submitLayout;

  public RatingCardBinding(@NonNull RelativeLayout rootView,
                            @NonNull CardView cvTestSeries, @NonNull RelativeLayout doubtImageLayout,
                            @NonNull TextView doubtNumber, @NonNull RatingBar ratingTest,
                            @NonNull RelativeLayout seriesCardLayout,
                            @NonNull RelativeLayout subscribeLayout, @NonNull RelativeLayout symbolLayout,
                            @NonNull TextView testDate, @NonNull TextView testTitle,
                            @NonNull TextView tsNumTestText, @NonNull TextView tsPrice) {
    this.rootView = rootView;
    this.doubtNumber = doubtNumber;
    this.rating = ratingTest;
    this.symbolLayout = symbolLayout;
    this.mockDate = testDate;
    // rating here is the field, not a parameter, since no parameter has that name; it already
    // holds ratingTest, so ratingbar and rating are the same view. Moving this line above the
    // assignment to rating stops compilation, because a blank final field cannot be read before it
    // is assigned.
    this.ratingbar = rating;
    // ratingCountText and doubtNumber share the doubt_number view.
    this.ratingCountText = doubtNumber;
    // This also reads a field, mockDate, so totalArticleTv is the testDate view.
    this.totalArticleTv = mockDate;
    // submitLayout shares the symbol_layout view with symbolLayout.
    this.submitLayout = symbolLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent so the root's layout params are built from it, but always with
    // attachToRoot false, so the returned view is the card root rather than the parent.
    View root = inflater.inflate(R.layout.rating_card, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.cv_test_series;
      CardView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.doubt_image_layout;
      RelativeLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.doubt_number;
      TextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.rating_test;
      RatingBar v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.series_card_layout;
      RelativeLayout v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.subscribe_layout;
      RelativeLayout v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.symbol_layout;
      RelativeLayout v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.test_date;
      TextView v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.test_title;
      TextView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.ts_num_test_text;
      TextView v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.ts_price;
      TextView v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      // The root is cast only after all eleven lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new RatingCardBinding((RelativeLayout) rootView, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11);
    }
    // For example, a layout without test_date breaks out at that check, and the message carries
    // the full resource name of test_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
