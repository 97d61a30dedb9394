package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * A card row under a LinearLayout root. Of the seven constructor arguments, only root, content,
 * button and expiry are kept. The parent, card and close views are reachable only through the view
 * tree.
 */
public final class CardRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView expiry;

  public CardRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull CardView card, @NonNull AppCompatImageView close,
      @NonNull RelativeLayout content, @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView expiry) {
    this.rootView = rootView;
    this.content = content;
    this.button = button;
    this.expiry = expiry;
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
