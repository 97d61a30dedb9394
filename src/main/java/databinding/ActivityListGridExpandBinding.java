// Generated view binding for layout activity_list_grid_expand (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Holds direct references to the views of activity_list_grid_expand. Instances come from inflate
 * or bind, and bind throws before constructing one if any required child is missing.
 */
public final class ActivityListGridExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the same object as the private rootView, because bind passes the root for both. No
   * child lookup is made for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from the id rv_viewall_list, so renaming this field would not change which view is
   * found.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given, with no checks. Calling it directly skips the lookups that
   * bind performs.
   */
  public ActivityListGridExpandBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListGridExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives an unattached root and no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListGridExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching is done separately so that bind always receives the inflated root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_grid_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListGridExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before the lookup. Breaking out therefore leaves id naming the first
    // view not found, checked in the order appBar, rv_viewall_list, toolbar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rv_viewall_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. It happens only
      // after all three lookups have succeeded.
      return new ActivityListGridExpandBinding((RelativeLayout) rootView, appBar, (RelativeLayout) rootView, recyclerView, toolbar);
    }
    // getResourceName turns the int id into a "package:id/name" string. A missing toolbar, for
    // example, ends the message with ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
