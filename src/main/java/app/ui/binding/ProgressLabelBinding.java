/*
 * Holds a RelativeLayout root and the label text view of a progress layout. getRoot returns the
 * RelativeLayout, and the constructor does no lookup, so callers pass in views they have already
 * found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressLabelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  public ProgressLabelBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
