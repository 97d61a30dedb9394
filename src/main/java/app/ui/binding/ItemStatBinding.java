// Generated view binding for layout recycler_analytics_vertical_bar_group (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import in.quaralix.regulatory.R;

/**
 * Binding for recycler_analytics_vertical_bar_group: bind finds nine child views, among them a
 * chart library BarChart and two CardViews, and three of them are also published under second
 * names.
 */
public final class ItemStatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final CardView cvSwipeInfoView;

  /**
   * Child with ID hide_view, also reachable as barCardview.
   */
  @NonNull
  public final AppCompatTextView hideView;

  @NonNull
  public final ImageView ivSwipeInfo;

  @NonNull
  public final RelativeLayout rlShowView;

  @NonNull
  public final RecyclerView rvBargraphLegend;

  @NonNull
  public final AppCompatTextView tvSwipeInfo;

  @NonNull
  public final TextView tvTitleBargroup;

  @NonNull
  public final BarChart verticalBarChart;

  /**
   * Same TextView object as tvTitleBargroup.
   */
  public final TextView txtBargroup;

  /**
   * Same AppCompatTextView object as hideView, not a CardView despite being declared alongside the
   * card fields.
   */
  public final AppCompatTextView barCardview;

  /**
   * Same BarChart object as verticalBarChart.
   */
  public final BarChart barChart;

  /**
   * Arguments arrive in bind's lookup order; the last three assignments copy existing views into
   * the alias fields rather than taking extra arguments.
   */
  public ItemStatBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvParent, @NonNull CardView cvSwipeInfoView, @NonNull AppCompatTextView hideView, @NonNull ImageView ivSwipeInfo, @NonNull RelativeLayout rlShowView, @NonNull RecyclerView rvBargraphLegend, @NonNull AppCompatTextView tvSwipeInfo, @NonNull TextView tvTitleBargroup, @NonNull BarChart verticalBarChart) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.cvSwipeInfoView = cvSwipeInfoView;
    this.hideView = hideView;
    this.ivSwipeInfo = ivSwipeInfo;
    this.rlShowView = rlShowView;
    this.rvBargraphLegend = rvBargraphLegend;
    this.tvSwipeInfo = tvSwipeInfo;
    this.tvTitleBargroup = tvTitleBargroup;
    this.verticalBarChart = verticalBarChart;
    this.txtBargroup = tvTitleBargroup;
    this.barCardview = hideView;
    this.barChart = verticalBarChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind; parent is passed only for layout
    // params.
    View root = inflater.inflate(R.layout.recycler_analytics_vertical_bar_group, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups in fixed order, each setting id first; if for example rv_bargraph_legend is
    // absent, the loop stops there and later IDs are never checked.
    missingId: {
      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.cv_swipe_info_view;
      CardView cvSwipeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cvSwipeInfoView == null) {
        break missingId;
      }

      id = R.id.hide_view;
      AppCompatTextView hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.iv_swipe_info;
      ImageView ivSwipeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeInfo == null) {
        break missingId;
      }

      id = R.id.rl_show_view;
      RelativeLayout rlShowView = ViewBindings.findChildViewById(rootView, id);
      if (rlShowView == null) {
        break missingId;
      }

      id = R.id.rv_bargraph_legend;
      RecyclerView rvBargraphLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvBargraphLegend == null) {
        break missingId;
      }

      id = R.id.tv_swipe_info;
      AppCompatTextView tvSwipeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_bargroup;
      TextView tvTitleBargroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBargroup == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all nine views were found.
      id = R.id.vertical_bar_chart;
      BarChart verticalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarChart == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing ClassCastException for any other root type.
      return new ItemStatBinding((RelativeLayout) rootView, cvParent, cvSwipeInfoView, hideView, ivSwipeInfo, rlShowView, rvBargraphLegend, tvSwipeInfo, tvTitleBargroup, verticalBarChart);
    }
    // Converts the numeric id to its package:type/entry resource name so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
