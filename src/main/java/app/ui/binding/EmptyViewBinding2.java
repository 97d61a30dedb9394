/*
 * Inflates the empty-view layout and wraps its ConstraintLayout root, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyViewBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_emptyview, null, false);
    // A null inflation result raises a NullPointerException with the message rootView; a root of
    // another class instead fails at the ConstraintLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyViewBinding2((ConstraintLayout) rootView);
  }
}
