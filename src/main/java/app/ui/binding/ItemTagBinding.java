// Generated view binding for layout recycler_analytics_percentile (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import in.quaralix.prep.views.VerticalTextView;
import in.quaralix.regulatory.R;

/**
 * Binding for recycler_analytics_percentile: bind finds six child views, including a chart library
 * LineChart, and two of them are also exposed under second names.
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView hideView;

  @NonNull
  public final LineChart percentileGraph;

  @NonNull
  public final RelativeLayout rlShowView;

  /**
   * Child with ID tv_percentile, typed as the app's VerticalTextView, so a layout using another
   * class here fails at runtime with ClassCastException.
   */
  @NonNull
  public final VerticalTextView tvPercentile;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same TextView object as tvTitle.
   */
  public final TextView txtTitle;

  /**
   * Same AppCompatTextView object as hideView.
   */
  public final AppCompatTextView txtDummy;

  /**
   * Receives the six found views and derives txtTitle and txtDummy from tvTitle and hideView, so
   * those pairs never diverge.
   */
  public ItemTagBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView hideView, @NonNull LineChart percentileGraph, @NonNull RelativeLayout rlShowView, @NonNull VerticalTextView tvPercentile, @NonNull AppCompatTextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hideView = hideView;
    this.percentileGraph = percentileGraph;
    this.rlShowView = rlShowView;
    this.tvPercentile = tvPercentile;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.txtTitle = tvTitle;
    this.txtDummy = hideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind gets the layout root rather than parent; parent only sets layout
    // params.
    View root = inflater.inflate(R.layout.recycler_analytics_percentile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups in order, each writing id first; a break after, say, rl_show_view reports that
    // ID and skips the rest.
    missingId: {
      id = R.id.hide_view;
      AppCompatTextView hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.percentile_graph;
      LineChart percentileGraph = ViewBindings.findChildViewById(rootView, id);
      if (percentileGraph == null) {
        break missingId;
      }

      id = R.id.rl_show_view;
      RelativeLayout rlShowView = ViewBindings.findChildViewById(rootView, id);
      if (rlShowView == null) {
        break missingId;
      }

      id = R.id.tv_percentile;
      VerticalTextView tvPercentile = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentile == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Last lookup; getting past it means every view was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new ItemTagBinding((RelativeLayout) rootView, hideView, percentileGraph, rlShowView, tvPercentile, tvScore, tvTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
