/*
 * Binds a card row whose root is a LinearLayout, checking six child ids before it builds the
 * object. bind looks up ll_parent, cv_card, iv_close, rl_content, tv_button and tv_expiry in that
 * order. The first null result ends the labelled block, and the saved id becomes the name in the
 * thrown NullPointerException. The fields are content, button and expiry, plus two alias names for
 * the text views.
 */
package app.ui.binding;

import in.quaralix.regulatory.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView expiry;

  /** Same view as button, under the name the adapters use. */
  public final AppCompatTextView titleText;

  /** Same view as expiry, under the name the adapters use. */
  public final AppCompatTextView subtitleText;

  public CardRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull CardView card, @NonNull AppCompatImageView close,
      @NonNull RelativeLayout content, @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView expiry) {
    this.rootView = rootView;
    this.content = content;
    this.button = button;
    this.expiry = expiry;
    // titleText and subtitleText receive the same arguments as button and expiry, and all are
    // final, so each alias always refers to the same view as its original.
    this.titleText = button;
    this.subtitleText = expiry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup. If tv_button is missing after the first four ids
    // were found, the message reports tv_button, and tv_expiry is never searched.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.cv_card;
      CardView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.iv_close;
      AppCompatImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.rl_content;
      RelativeLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.tv_button;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.tv_expiry;
      AppCompatTextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      return new CardRowBinding((LinearLayout) rootView, v1, v2, v3, v4, v5, v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
