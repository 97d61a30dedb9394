/*
 * Binds the dual_recycler layout, whose root is itself a RecyclerView. bind makes the root fill
 * every field, so rootView, recyclerView and secondaryRecycler all refer to one view.
 */
package app.ui.binding;

import in.quaralix.regulatory.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryRecycler;

  /**
   * Both parameters are RecyclerView, so order decides which one getRoot() returns.
   */
  public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    // secondaryRecycler is always the same object as recyclerView.
    this.secondaryRecycler = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that bind gets the layout root; with attachToParent true the root is
    // then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.dual_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualRecyclerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup happens here, and the root must be a RecyclerView or the cast throws
    // ClassCastException.
    return new DualRecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
