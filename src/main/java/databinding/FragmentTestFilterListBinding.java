// Generated view binding for layout fragment_test_filter_list (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a layout whose RelativeLayout root holds one required RecyclerView for the filter
 * sections.
 */
public final class FragmentTestFilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTestFilterSection;

  public FragmentTestFilterListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTestFilterSection) {
    this.rootView = rootView;
    this.rvTestFilterSection = rvTestFilterSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; it must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_test_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestFilterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the single required view. If no child of the root carries rv_test_filter_section,
      // control leaves the block and the exception below names that ID.
      id = R.id.rv_test_filter_section;
      RecyclerView rvTestFilterSection = ViewBindings.findChildViewById(rootView, id);
      if (rvTestFilterSection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentTestFilterListBinding((RelativeLayout) rootView, rvTestFilterSection);
    }
    // Reached only through the break, with id still holding rv_test_filter_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
