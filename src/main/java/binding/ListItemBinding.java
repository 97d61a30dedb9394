// Generated view binding for layout list_item (the class Android's build would generate).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the same name as the class. In expression contexts inside this class, the bare
   * name ListItemBinding refers to the field or the local variable, not to the type.
   */
  @NonNull
  public final View ListItemBinding;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both children come from bind(), which returns only after finding each one, so neither field is
   * null on a built binding.
   */
  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull View ListItemBinding, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.ListItemBinding = ListItemBinding;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and then optionally added, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Two lookups run, list_item_binding and then root_layout. If the first is missing, the second
    // is never searched.
    missingId: {
      id = R.id.list_item_binding;
      // This local variable hides the class name until the method returns. The constructor call
      // below still compiles because a name after new is read as a type.
      View ListItemBinding = ViewBindings.findChildViewById(rootView, id);
      if (ListItemBinding == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only with both children found. The root itself is cast to LinearLayout, separately
      // from rootLayout, which is a child found by id.
      return new ListItemBinding((LinearLayout) rootView, ListItemBinding, rootLayout);
    }
    // id holds whichever of the two ids failed last; it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
