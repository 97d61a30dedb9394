// Generated view binding for layout fragment_strenght_analytics_rv (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the views of fragment_strenght_analytics_rv: a no-data image inside a
 * no-data layer, and a list. Instances normally come from bind, which throws if any of these three
 * views is missing.
 */
public final class StrengthAnalyticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final LinearLayout noDataLayer;

  @NonNull
  public final RecyclerView rvAnalyticsView;

  /**
   * All arguments must be non-null. bind only reaches this constructor after all three lookups
   * succeed.
   */
  public StrengthAnalyticsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noDataImg, @NonNull LinearLayout noDataLayer, @NonNull RecyclerView rvAnalyticsView) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataLayer = noDataLayer;
    this.rvAnalyticsView = rvAnalyticsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrengthAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrengthAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_strenght_analytics_rv, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrengthAnalyticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. A break therefore leaves it holding the id that was not found;
    // for instance, a missing no_data_layer leaves id equal to R.id.no_data_layer.
    missingId: {
      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_layer;
      LinearLayout noDataLayer = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayer == null) {
        break missingId;
      }

      id = R.id.rv_analytics_view;
      RecyclerView rvAnalyticsView = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalyticsView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose root is another type fails here with a
      // ClassCastException.
      return new StrengthAnalyticsBinding((RelativeLayout) rootView, noDataImg, noDataLayer, rvAnalyticsView);
    }
    // Reached only through a break, and turns the remembered id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
