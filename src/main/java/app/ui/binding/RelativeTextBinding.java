/*
 * Holds a RelativeLayout root with one plain view and one text view, returning the root from
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Arguments are stored as given, with no null check or lookup.
   */
  public RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull View view,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.view = view;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
