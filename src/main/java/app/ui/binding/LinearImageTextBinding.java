/*
 * Binds a LinearLayout row holding one icon and one title text, keeping the views it receives;
 * getRoot returns the row so it can be added to a parent or used as a list item view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearImageTextBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView myRankIcon;

  @NonNull
  public final AppCompatTextView myRankTitle;

  /** Same view as myRankIcon, under the name the adapters use. */
  public final AppCompatImageView imageView;

  /** Same view as myRankTitle, under the name the adapters use. */
  public final AppCompatTextView textView;

  /**
   * imageView and textView are set from the same arguments as myRankIcon and myRankTitle, so a
   * change through either name affects one view.
   */
  public LinearImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView myRankIcon, @NonNull AppCompatTextView myRankTitle) {
    this.rootView = rootView;
    this.myRankIcon = myRankIcon;
    this.myRankTitle = myRankTitle;
    this.imageView = myRankIcon;
    this.textView = myRankTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
