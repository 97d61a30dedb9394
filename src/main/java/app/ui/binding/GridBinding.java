// Generated view binding for layout grid (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class GridBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so the grid layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the margin id satisfies the lookup. The same
   * holds for divider.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the root and five child views. Callers reach the list title, the view-all label and the
   * RecyclerView through these final fields.
   */
  public GridBinding(@NonNull LinearLayout rootView,
      @NonNull View margin,
      @NonNull TextView tvListTitle,
      @NonNull TextView tvViewAll,
      @NonNull View divider,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.margin = margin;
    this.tvListTitle = tvListTitle;
    this.tvViewAll = tvViewAll;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates grid without attaching, so addView below is the single attach step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run top to bottom and stop at the first missing view, with id keeping that
    // view's resource id. For example, id is R.id.tv_view_all when margin and tv_list_title exist
    // but tv_view_all does not.
    missingId: {
      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new GridBinding((LinearLayout) rootView, margin, tvListTitle, tvViewAll, divider, recyclerView);
    }
    // The failing id is turned into its resource name only on this path, so a successful bind
    // makes no extra resource call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
