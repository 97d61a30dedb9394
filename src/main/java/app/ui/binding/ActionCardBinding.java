/*
 * Holds direct references to a card's root RelativeLayout, its buy button and its image, so screen
 * code reaches them through fields instead of repeated id lookups. getRoot hands back the same
 * RelativeLayout given to the constructor, for attaching to a parent or a list item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton tsBuy;

  @NonNull
  public final AppCompatImageView tsImage;

  public ActionCardBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton tsBuy,
      @NonNull AppCompatImageView tsImage, @NonNull AppCompatTextView tsPrice,
      @NonNull AppCompatTextView tsTestNum) {
    this.rootView = rootView;
    this.tsBuy = tsBuy;
    this.tsImage = tsImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
