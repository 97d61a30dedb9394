// Generated view binding for layout nested_list_filter (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Gives typed access to the two filter text views under a LinearLayout root. Both must exist for
 * bind to succeed.
 */
public final class NestedListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstFilter;

  @NonNull
  public final TextView secondFilter;

  public NestedListFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView firstFilter,
      @NonNull TextView secondFilter) {
    this.rootView = rootView;
    this.firstFilter = firstFilter;
    this.secondFilter = secondFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.nested_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedListFilterBinding bind(@NonNull View rootView) {
    int id;
    // The label lets either failed lookup jump straight to the error path. id keeps the value of
    // the lookup that failed, so a missing second_filter is reported by its own name even though
    // first_filter was found.
    missingId: {
      id = R.id.first_filter;
      TextView firstFilter = ViewBindings.findChildViewById(rootView, id);
      if (firstFilter == null) {
        break missingId;
      }

      id = R.id.second_filter;
      TextView secondFilter = ViewBindings.findChildViewById(rootView, id);
      if (secondFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NestedListFilterBinding((LinearLayout) rootView, firstFilter, secondFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
