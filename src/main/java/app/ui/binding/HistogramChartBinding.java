/*
 * Binds an already inflated histogram chart view tree into typed fields. bind() walks 34 required
 * child ids in a fixed order and casts each found view to its expected class. On the first id that
 * is absent it throws a NullPointerException carrying that id's resource name. The constructor
 * runs only after every lookup has succeeded, so a binding built by bind() holds no null views.
 * The bar RecyclerView is exposed twice, as histogramBarList and recyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import in.quaralix.prep.views.VerticalTextView;
import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class HistogramChartBinding implements ViewBinding {
  /**
   * This must be a RelativeLayout because bind() casts the supplied root to one; a root of another
   * class throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton playButton;

  @NonNull
  public final LinearLayoutCompat totalTimeLayout;

  @NonNull
  public final RelativeLayout xAxisLayout;

  @NonNull
  public final RecyclerView histogramBarList;

  @NonNull
  public final AppCompatTextView point2Label;

  @NonNull
  public final AppCompatTextView point3Label;

  @NonNull
  public final AppCompatTextView point4Label;

  @NonNull
  public final AppCompatTextView point5Label;

  @NonNull
  public final AppCompatTextView point6Label;

  @NonNull
  public final AppCompatTextView totalTimeTopperValue;

  @NonNull
  public final AppCompatTextView totalTimeYouValue;

  @NonNull
  public final AppCompatTextView xAxisLabel;

  @NonNull
  public final VerticalTextView yAxisLabel;

  @NonNull
  public final View point1View;

  @NonNull
  public final View point2View;

  @NonNull
  public final View point3View;

  @NonNull
  public final View point4View;

  @NonNull
  public final View point5View;

  @NonNull
  public final View point6View;

  @NonNull
  public final View xAxisView;

  /**
   * Many parameters share a type: eleven RelativeLayouts, eleven AppCompatTextViews and seven
   * plain Views. The compiler therefore cannot catch an argument passed in the wrong position, so
   * keep bind() and this list in the same order.
   */
  public HistogramChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton playButton, @NonNull AppCompatImageView totalTimeTopperIndicator,
      @NonNull AppCompatImageView totalTimeYouIndicator,
      @NonNull LinearLayoutCompat totalTimeLayout, @NonNull RelativeLayout item1,
      @NonNull RelativeLayout item2, @NonNull RelativeLayout item3, @NonNull RelativeLayout item4,
      @NonNull RelativeLayout item5, @NonNull RelativeLayout item6,
      @NonNull RelativeLayout itemParentId, @NonNull RelativeLayout totalTimeTopperLayout,
      @NonNull RelativeLayout totalTimeYouLayout, @NonNull RelativeLayout xAxisLayout,
      @NonNull RecyclerView histogramBarList, @NonNull AppCompatTextView point1Label,
      @NonNull AppCompatTextView point2Label, @NonNull AppCompatTextView point3Label,
      @NonNull AppCompatTextView point4Label, @NonNull AppCompatTextView point5Label,
      @NonNull AppCompatTextView point6Label, @NonNull AppCompatTextView totalTimeTopperHeading,
      @NonNull AppCompatTextView totalTimeTopperValue,
      @NonNull AppCompatTextView totalTimeYouHeading,
      @NonNull AppCompatTextView totalTimeYouValue, @NonNull AppCompatTextView xAxisLabel,
      @NonNull VerticalTextView yAxisLabel, @NonNull View point1View, @NonNull View point2View,
      @NonNull View point3View, @NonNull View point4View, @NonNull View point5View,
      @NonNull View point6View, @NonNull View xAxisView) {
    // The constructor makes no null checks of its own, and @NonNull is not enforced at runtime.
    // The non-null guarantee comes from bind(), so direct callers must pass views they have
    // already found.
    this.root = rootView;
    this.playButton = playButton;
    this.totalTimeLayout = totalTimeLayout;
    this.xAxisLayout = xAxisLayout;
    this.histogramBarList = histogramBarList;
    this.point2Label = point2Label;
    this.point3Label = point3Label;
    this.point4Label = point4Label;
    this.point5Label = point5Label;
    this.point6Label = point6Label;
    this.totalTimeTopperValue = totalTimeTopperValue;
    this.totalTimeYouValue = totalTimeYouValue;
    this.xAxisLabel = xAxisLabel;
    this.yAxisLabel = yAxisLabel;
    this.point1View = point1View;
    this.point2View = point2View;
    this.point3View = point3View;
    this.point4View = point4View;
    this.point5View = point5View;
    this.point6View = point6View;
    this.xAxisView = xAxisView;
    // recyclerView is given the same object as histogramBarList, so an adapter or layout manager
    // set through either name acts on the one list.
    this.recyclerView = histogramBarList;
  }

  /** The bar list under the name the playback frames set its adapter by. */
  @NonNull
  public final RecyclerView recyclerView;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * This takes a root that is already inflated, so the caller controls inflation and attachment;
   * nothing here inflates or adds views.
   */
  @NonNull
  public static HistogramChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. A break out of this labelled block therefore leaves
    // id naming the missing view, which the code after the block turns into the exception message.
    missingId:{
      id = R.id.btn_play_tracker_initial;
      // findChildViewById searches the children beneath rootView, not rootView itself, and returns
      // null when no descendant has this id.
      AppCompatButton playButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if(playButton == null) {
        break missingId;
      }

      id = R.id.iv_total_time_topper_indicator;
      // The casts assume the layout declares each view with this class. A view with the right id
      // but another class fails with ClassCastException, not with the missing-view message.
      AppCompatImageView totalTimeTopperIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeTopperIndicator == null) {
        break missingId;
      }

      id = R.id.iv_total_time_you_indicator;
      AppCompatImageView totalTimeYouIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeYouIndicator == null) {
        break missingId;
      }

      // LinearLayoutCompat does not extend android.widget.LinearLayout, so a plain LinearLayout
      // with this id would fail the cast.
      id = R.id.ll_total_time_layout;
      LinearLayoutCompat totalTimeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeLayout == null) {
        break missingId;
      }

      // The six item layouts are fetched from 1 to 6. If several are missing, the error names the
      // lowest-numbered one.
      id = R.id.rl_item1;
      RelativeLayout item1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(item1 == null) {
        break missingId;
      }

      id = R.id.rl_item2;
      RelativeLayout item2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(item2 == null) {
        break missingId;
      }

      id = R.id.rl_item3;
      RelativeLayout item3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(item3 == null) {
        break missingId;
      }

      id = R.id.rl_item4;
      RelativeLayout item4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(item4 == null) {
        break missingId;
      }

      id = R.id.rl_item5;
      RelativeLayout item5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(item5 == null) {
        break missingId;
      }

      id = R.id.rl_item6;
      RelativeLayout item6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(item6 == null) {
        break missingId;
      }

      id = R.id.rl_popup_parent_layout;
      RelativeLayout itemParentId = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(itemParentId == null) {
        break missingId;
      }

      id = R.id.rl_total_time_topper;
      RelativeLayout totalTimeTopperLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeTopperLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_time_you;
      RelativeLayout totalTimeYouLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeYouLayout == null) {
        break missingId;
      }

      id = R.id.rl_xaxis_layout;
      RelativeLayout xAxisLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if(xAxisLayout == null) {
        break missingId;
      }

      // histogramBarList and recyclerView are both filled from this one lookup.
      id = R.id.rv_histogram_bar_list;
      RecyclerView histogramBarList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if(histogramBarList == null) {
        break missingId;
      }

      // Like the items, the labels are checked from 1 to 6, and a missing one stops the search
      // before any later view is checked.
      id = R.id.tv_point1;
      AppCompatTextView point1Label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(point1Label == null) {
        break missingId;
      }

      id = R.id.tv_point2;
      AppCompatTextView point2Label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(point2Label == null) {
        break missingId;
      }

      id = R.id.tv_point3;
      AppCompatTextView point3Label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(point3Label == null) {
        break missingId;
      }

      id = R.id.tv_point4;
      AppCompatTextView point4Label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(point4Label == null) {
        break missingId;
      }

      id = R.id.tv_point5;
      AppCompatTextView point5Label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(point5Label == null) {
        break missingId;
      }

      id = R.id.tv_point6;
      AppCompatTextView point6Label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(point6Label == null) {
        break missingId;
      }

      id = R.id.tv_total_time_topper_heading;
      AppCompatTextView totalTimeTopperHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeTopperHeading == null) {
        break missingId;
      }

      // Heading and value views are checked as topper then you, matching the order of the
      // constructor's parameters.
      id = R.id.tv_total_time_topper_value;
      AppCompatTextView totalTimeTopperValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeTopperValue == null) {
        break missingId;
      }

      id = R.id.tv_total_time_you_heading;
      AppCompatTextView totalTimeYouHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeYouHeading == null) {
        break missingId;
      }

      id = R.id.tv_total_time_you_value;
      AppCompatTextView totalTimeYouValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(totalTimeYouValue == null) {
        break missingId;
      }

      id = R.id.tv_xaxis_label;
      AppCompatTextView xAxisLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if(xAxisLabel == null) {
        break missingId;
      }

      id = R.id.tv_yaxis_label;
      // VerticalTextView is a project view class, so the layout must declare tv_yaxis_label as
      // that class for this cast to work.
      VerticalTextView yAxisLabel = (VerticalTextView) ViewBindings.findChildViewById(rootView, id);
      if(yAxisLabel == null) {
        break missingId;
      }

      id = R.id.view_point1;
      // The point markers are kept as plain View with no cast, so any widget type with the
      // matching id is accepted.
      View point1View = ViewBindings.findChildViewById(rootView, id);
      if(point1View == null) {
        break missingId;
      }

      id = R.id.view_point2;
      View point2View = ViewBindings.findChildViewById(rootView, id);
      if(point2View == null) {
        break missingId;
      }

      id = R.id.view_point3;
      View point3View = ViewBindings.findChildViewById(rootView, id);
      if(point3View == null) {
        break missingId;
      }

      id = R.id.view_point4;
      View point4View = ViewBindings.findChildViewById(rootView, id);
      if(point4View == null) {
        break missingId;
      }

      id = R.id.view_point5;
      View point5View = ViewBindings.findChildViewById(rootView, id);
      if(point5View == null) {
        break missingId;
      }

      id = R.id.view_point6;
      View point6View = ViewBindings.findChildViewById(rootView, id);
      if(point6View == null) {
        break missingId;
      }

      // This is the last required view; passing this check is the only way to reach the
      // constructor call.
      id = R.id.view_xaxis;
      View xAxisView = ViewBindings.findChildViewById(rootView, id);
      if(xAxisView == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order, and the RelativeLayout cast
      // on rootView is the last step that can fail.
      return new HistogramChartBinding((RelativeLayout) rootView, playButton,
          totalTimeTopperIndicator, totalTimeYouIndicator, totalTimeLayout, item1, item2, item3,
          item4, item5, item6, itemParentId, totalTimeTopperLayout, totalTimeYouLayout, xAxisLayout,
          histogramBarList, point1Label, point2Label, point3Label, point4Label, point5Label,
          point6Label, totalTimeTopperHeading, totalTimeTopperValue, totalTimeYouHeading,
          totalTimeYouValue, xAxisLabel, yAxisLabel, point1View, point2View, point3View, point4View,
          point5View, point6View, xAxisView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so callers are not forced to catch it, and a layout
    // missing a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
