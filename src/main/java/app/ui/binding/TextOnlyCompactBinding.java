/*
 * Pairs a RelativeLayout root with a single TextView, and exposes the root as both rootView and
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyCompactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;
  /** The names CategoryAdapter/CategoryAdapter2/OptionAnswerAdapter use for the views above. */
  public final RelativeLayout root;


  public TextOnlyCompactBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    // root is the same object as rootView, so root and getRoot always agree.
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
