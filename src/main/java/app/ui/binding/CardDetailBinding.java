/*
 * Holds the views of a profile card detail layout: a RelativeLayout root, a nested
 * LeaderboardItemBinding and a footer TextView, each reachable under two field names. The
 * constructor only stores what the caller passes; nothing is inflated or looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LeaderboardItemBinding details;

  @NonNull
  public final TextView textView;

  public CardDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LeaderboardItemBinding details, @NonNull TextView textView) {
    this.root = rootView;
    this.details = details;
    this.textView = textView;
    // footerView gets the same TextView object as textView, so text or visibility set through one
    // name shows through the other.
    this.profile = details;
    this.footerView = textView;
  }

  /** The profile card's header (the same nested binding as details) and its footer message. */
  @NonNull
  public final LeaderboardItemBinding profile;

  @NonNull
  public final TextView footerView;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
