/*
 * Inflates the empty-state list item layout and wraps its ConstraintLayout root. inflate() only
 * delegates to bind(), so the two entry points behave the same.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.quaralix.regulatory.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public EmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and comes back unattached.
    View rootView = inflater.inflate(R.layout.recycler_item_activity_emptyview, null, false);
    Objects.requireNonNull(rootView, "rootView");
    // A root of any layout class other than ConstraintLayout throws ClassCastException here
    // instead of producing a binding.
    return new EmptyViewBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater);
  }
}
