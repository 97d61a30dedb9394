package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import b2.a_2;

public final class CardDetailBinding implements a_2 {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LeaderboardItemBinding details;

  @NonNull
  public final TextView textView;

  /**
   * The cardView argument is not kept. details is a nested binding, so its own views are reached
   * through it rather than here.
   */
  public CardDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LeaderboardItemBinding details, @NonNull TextView textView) {
    this.root = rootView;
    this.details = details;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View a() {
    return root;
  }

}
