// Generated view binding for layout recycler_item_bargraph_indicator (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class IndicatorRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of name, value and color is also exposed under a second, longer field name that the
   * constructor sets to the same view.
   */
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final View color;

  public final AppCompatTextView tvIndicatorName;

  public final AppCompatTextView tvIndicatorValue;

  public final View viewIndicatorColor;

  /**
   * Takes three views. The three long-named fields copy these references rather than doing
   * separate lookups, so both names of each pair reach one view.
   */
  public IndicatorRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView name, @NonNull AppCompatTextView value, @NonNull View color) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
    this.color = color;
    this.tvIndicatorName = name;
    this.tvIndicatorValue = value;
    this.viewIndicatorColor = color;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates recycler_item_bargraph_indicator without attaching. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_bargraph_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run for tv_indicator_name, tv_indicator_value and view_indicator_color, with the
    // locals using the short names. The first null breaks out with id set to its resource id.
    missingId: {
      id = R.id.tv_indicator_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_indicator_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.view_indicator_color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a RelativeLayout for the
      // cast.
      return new IndicatorRowBinding((RelativeLayout) rootView, name, value, color);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
