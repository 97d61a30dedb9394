/*
 * Holds a RelativeLayout root with a title text view and a dropdown icon view. Each is passed in
 * already found and stored unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TitleIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView ivDropdown;

  /**
   * title and ivDropdown have different types, so the compiler rejects swapped arguments for them.
   */
  public TitleIconBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView ivDropdown) {
    this.rootView = rootView;
    this.title = title;
    this.ivDropdown = ivDropdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
