package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * A card and its text under a RelativeLayout root. The constructor also takes an image, but only
 * root, card and text are kept in fields.
 */
public final class CardContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView text;

  public CardContentBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.text = text;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return a();
  }

}
