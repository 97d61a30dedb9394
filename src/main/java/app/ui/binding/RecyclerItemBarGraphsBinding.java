// Generated view binding for layout recycler_item_bar_graphs (the class Android's build would generate).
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

/**
 * Resolves the thirteen required child views of recycler_item_bar_graphs once, in bind, and keeps
 * them with the LinearLayout root; the RecyclerView field is left for callers to give an adapter.
 */
public final class RecyclerItemBarGraphsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class under x_axis_view is accepted; every other field is
   * typed more narrowly, and a widget of a different class under its ID fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final View xAxisView;

  @NonNull
  public final LinearLayout xAxisLayout;

  @NonNull
  public final RecyclerView histogramBarList;

  @NonNull
  public final TextView point1Label;

  @NonNull
  public final TextView point2Label;

  @NonNull
  public final TextView point3Label;

  @NonNull
  public final TextView point4Label;

  @NonNull
  public final TextView point5Label;

  @NonNull
  public final TextView totalTimeTopperValue;

  @NonNull
  public final TextView yAxisLabel;

  @NonNull
  public final LinearLayout totalTimeLayout;

  @NonNull
  public final TextView totalTimeTopperHeading;

  /**
   * Looked up last, after the total-time views, so its place in the argument list does not follow
   * the numbering of the other point labels.
   */
  @NonNull
  public final TextView point6Label;

  /**
   * Most parameters share the type TextView, so swapping two of them still compiles; the order
   * here must match the argument order of the call at the end of bind, or labels end up in the
   * wrong fields.
   */
  public RecyclerItemBarGraphsBinding(@NonNull LinearLayout rootView, @NonNull View xAxisView, @NonNull LinearLayout xAxisLayout, @NonNull RecyclerView histogramBarList, @NonNull TextView point1Label, @NonNull TextView point2Label, @NonNull TextView point3Label, @NonNull TextView point4Label, @NonNull TextView point5Label, @NonNull TextView totalTimeTopperValue, @NonNull TextView yAxisLabel, @NonNull LinearLayout totalTimeLayout, @NonNull TextView totalTimeTopperHeading, @NonNull TextView point6Label) {
    this.rootView = rootView;
    this.xAxisView = xAxisView;
    this.xAxisLayout = xAxisLayout;
    this.histogramBarList = histogramBarList;
    this.point1Label = point1Label;
    this.point2Label = point2Label;
    this.point3Label = point3Label;
    this.point4Label = point4Label;
    this.point5Label = point5Label;
    this.totalTimeTopperValue = totalTimeTopperValue;
    this.yAxisLabel = yAxisLabel;
    this.totalTimeLayout = totalTimeLayout;
    this.totalTimeTopperHeading = totalTimeTopperHeading;
    this.point6Label = point6Label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBarGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBarGraphsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching is done
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_bar_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBarGraphsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so when the block is left early it holds the ID of the first
    // view that was not found; lookups run in field order, so a layout missing both point1_label
    // and point5_label reports point1_label.
    missingId: {
      id = R.id.x_axis_view;
      View xAxisView = ViewBindings.findChildViewById(rootView, id);
      if (xAxisView == null) {
        break missingId;
      }

      id = R.id.x_axis_layout;
      LinearLayout xAxisLayout = ViewBindings.findChildViewById(rootView, id);
      if (xAxisLayout == null) {
        break missingId;
      }

      id = R.id.histogram_bar_list;
      RecyclerView histogramBarList = ViewBindings.findChildViewById(rootView, id);
      if (histogramBarList == null) {
        break missingId;
      }

      // The six point labels are required views: a layout without any one of them fails the whole
      // bind rather than leaving that field empty.
      id = R.id.point1_label;
      TextView point1Label = ViewBindings.findChildViewById(rootView, id);
      if (point1Label == null) {
        break missingId;
      }

      id = R.id.point2_label;
      TextView point2Label = ViewBindings.findChildViewById(rootView, id);
      if (point2Label == null) {
        break missingId;
      }

      id = R.id.point3_label;
      TextView point3Label = ViewBindings.findChildViewById(rootView, id);
      if (point3Label == null) {
        break missingId;
      }

      id = R.id.point4_label;
      TextView point4Label = ViewBindings.findChildViewById(rootView, id);
      if (point4Label == null) {
        break missingId;
      }

      id = R.id.point5_label;
      TextView point5Label = ViewBindings.findChildViewById(rootView, id);
      if (point5Label == null) {
        break missingId;
      }

      id = R.id.total_time_topper_value;
      TextView totalTimeTopperValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTopperValue == null) {
        break missingId;
      }

      id = R.id.y_axis_label;
      TextView yAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (yAxisLabel == null) {
        break missingId;
      }

      id = R.id.total_time_layout;
      LinearLayout totalTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeLayout == null) {
        break missingId;
      }

      id = R.id.total_time_topper_heading;
      TextView totalTimeTopperHeading = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTopperHeading == null) {
        break missingId;
      }

      // This is the last check, so a layout missing only point6_label gets through twelve lookups
      // before failing here.
      id = R.id.point6_label;
      TextView point6Label = ViewBindings.findChildViewById(rootView, id);
      if (point6Label == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root cast requires the layout root to be a
      // LinearLayout.
      return new RecyclerItemBarGraphsBinding((LinearLayout) rootView, xAxisView, xAxisLayout, histogramBarList, point1Label, point2Label, point3Label, point4Label, point5Label, totalTimeTopperValue, yAxisLabel, totalTimeLayout, totalTimeTopperHeading, point6Label);
    }
    // The numeric ID is converted to its package:type/name form so the exception message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
