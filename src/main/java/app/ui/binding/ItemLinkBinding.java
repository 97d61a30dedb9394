// Generated view binding for layout recycler_analytics_sectional_score (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.CircularIndicatorProgressBar;
import in.quaralix.prep.views.NestedScrollableHost;
import in.quaralix.regulatory.R;

/**
 * Binding for the recycler_analytics_sectional_score layout: bind finds ten child views by ID, and
 * five of them are also published under second names, so the class has fifteen public fields but
 * only ten distinct widgets.
 */
public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularIndicatorProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBaseLayout;

  @NonNull
  public final RelativeLayout rlRound;

  @NonNull
  public final RecyclerView rvSecScoreLegend;

  @NonNull
  public final RecyclerView rvSecScoreProgress;

  @NonNull
  public final NestedScrollableHost topPart;

  @NonNull
  public final TextView tvSecScoreText;

  @NonNull
  public final TextView tvSecScoreValue;

  @NonNull
  public final TextView tvSecTitle;

  @NonNull
  public final TextView tvtotal;

  /**
   * Same CircularIndicatorProgressBar object as progressBar.
   */
  @NonNull
  public final CircularIndicatorProgressBar CircularBar;

  /**
   * Same TextView object as tvSecTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Same TextView object as tvSecScoreValue, not a separate score view.
   */
  @NonNull
  public final TextView tvScoremax;

  /**
   * Same TextView object as tvSecScoreText.
   */
  @NonNull
  public final TextView tvLinkName;

  /**
   * Same RecyclerView object as rvSecScoreLegend; rvSecScoreProgress has no second name and is a
   * different view.
   */
  @NonNull
  public final RecyclerView rvProgress;

  /**
   * Parameter order must match the call in bind, which passes the views in the order they are
   * looked up; swapping two of the same type would compile and silently mislabel them.
   */
  public ItemLinkBinding(@NonNull RelativeLayout rootView, @NonNull CircularIndicatorProgressBar progressBar, @NonNull RelativeLayout progressBaseLayout, @NonNull RelativeLayout rlRound, @NonNull RecyclerView rvSecScoreLegend, @NonNull RecyclerView rvSecScoreProgress, @NonNull NestedScrollableHost topPart, @NonNull TextView tvSecScoreText, @NonNull TextView tvSecScoreValue, @NonNull TextView tvSecTitle, @NonNull TextView tvtotal) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBaseLayout = progressBaseLayout;
    this.rlRound = rlRound;
    this.rvSecScoreLegend = rvSecScoreLegend;
    this.rvSecScoreProgress = rvSecScoreProgress;
    this.topPart = topPart;
    this.tvSecScoreText = tvSecScoreText;
    this.tvSecScoreValue = tvSecScoreValue;
    this.tvSecTitle = tvSecTitle;
    this.tvtotal = tvtotal;
    // The alias fields are filled from the constructor arguments, so changing one pairing changes
    // which widget callers reach through the second name.
    this.CircularBar = progressBar;
    this.tvTitle = tvSecTitle;
    this.tvScoremax = tvSecScoreValue;
    this.tvLinkName = tvSecScoreText;
    this.rvProgress = rvSecScoreLegend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the return value is the layout's RelativeLayout root; parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.recycler_analytics_sectional_score, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in a fixed order, each writing id first; a break therefore leaves id at the
    // first missing view, for example tv_sec_score_text when only that one is absent.
    missingId: {
      id = R.id.progressBar;
      CircularIndicatorProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_base_layout;
      RelativeLayout progressBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBaseLayout == null) {
        break missingId;
      }

      id = R.id.rl_round;
      RelativeLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.rv_sec_score_legend;
      RecyclerView rvSecScoreLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvSecScoreLegend == null) {
        break missingId;
      }

      id = R.id.rv_sec_score_progress;
      RecyclerView rvSecScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvSecScoreProgress == null) {
        break missingId;
      }

      id = R.id.top_part;
      NestedScrollableHost topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tv_sec_score_text;
      TextView tvSecScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecScoreText == null) {
        break missingId;
      }

      id = R.id.tv_sec_score_value;
      TextView tvSecScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_sec_title;
      TextView tvSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTitle == null) {
        break missingId;
      }

      id = R.id.tvtotal;
      TextView tvtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvtotal == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // has another type.
      return new ItemLinkBinding((RelativeLayout) rootView, progressBar, progressBaseLayout, rlRound, rvSecScoreLegend, rvSecScoreProgress, topPart, tvSecScoreText, tvSecScoreValue, tvSecTitle, tvtotal);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
