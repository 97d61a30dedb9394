// Generated view binding for layout recycler_item_skv_empty (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.quaralix.regulatory.R;

/**
 * Holds the inflated recycler_item_skv_empty view tree. It exposes no child views, only the root
 * that getRoot returns.
 */
public final class RecyclerItemSkvEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public RecyclerItemSkvEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSkvEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSkvEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent without attaching the view. The add below then happens only on request. With
    // attachToParent true, parent must be non-null or parent.addView throws.
    View root = inflater.inflate(R.layout.recycler_item_skv_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSkvEmptyBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null view fails here with the name "rootView". Any non-null
    // view that is not a ConstraintLayout makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RecyclerItemSkvEmptyBinding((ConstraintLayout) rootView);
  }
}
