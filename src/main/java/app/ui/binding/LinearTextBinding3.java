/*
 * Holds a LinearLayout root and one TextView, reachable as both testNameTextView and textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView testNameTextView;

  @NonNull
  public final TextView textView;

  /**
   * Nothing checks the arguments; textView is assigned the same object as testNameTextView.
   */
  public LinearTextBinding3(@NonNull LinearLayout rootView,
      @NonNull TextView testNameTextView) {
    this.rootView = rootView;
    this.testNameTextView = testNameTextView;
    this.textView = testNameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
