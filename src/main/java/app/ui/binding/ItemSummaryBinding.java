// Generated view binding for layout recycler_parent_item_progress_tracker (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import in.quaralix.regulatory.R;

/**
 * Binding for recycler_parent_item_progress_tracker: bind finds six child views by ID, and one
 * RelativeLayout is exposed under a second name.
 */
public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvData;

  /**
   * Child with ID hide_view; it has no alias in this binding.
   */
  @NonNull
  public final AppCompatTextView hideView;

  @NonNull
  public final RelativeLayout rlProgressTrackerDataView;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final ViewPager2 vpProgressTracker;

  /**
   * Same RelativeLayout object as rlProgressTrackerDataView, not a view with ID rl_show_view.
   */
  public final RelativeLayout rlShowView;

  /**
   * Takes six views in bind's lookup order plus the root; no argument feeds rlShowView directly.
   */
  public ItemSummaryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvData, @NonNull AppCompatTextView hideView, @NonNull RelativeLayout rlProgressTrackerDataView, @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading, @NonNull ViewPager2 vpProgressTracker) {
    this.rootView = rootView;
    this.cvData = cvData;
    this.hideView = hideView;
    this.rlProgressTrackerDataView = rlProgressTrackerDataView;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.vpProgressTracker = vpProgressTracker;
    // Copies the data-view layout into rlShowView, so code using either name changes the same
    // view.
    this.rlShowView = rlProgressTrackerDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, which bind requires; parent still
    // yields matching layout params.
    View root = inflater.inflate(R.layout.recycler_parent_item_progress_tracker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks cv_data, hide_view, rl_progress_tracker_data_view, tv_heading, tv_sub_heading,
    // vp_progress_tracker in order; id holds the last tried, so the exception names the first
    // absent one.
    missingId: {
      id = R.id.cv_data;
      CardView cvData = ViewBindings.findChildViewById(rootView, id);
      if (cvData == null) {
        break missingId;
      }

      id = R.id.hide_view;
      AppCompatTextView hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.rl_progress_tracker_data_view;
      RelativeLayout rlProgressTrackerDataView = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressTrackerDataView == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Final lookup; passing it means all six views exist.
      id = R.id.vp_progress_tracker;
      ViewPager2 vpProgressTracker = ViewBindings.findChildViewById(rootView, id);
      if (vpProgressTracker == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element is not a RelativeLayout.
      return new ItemSummaryBinding((RelativeLayout) rootView, cvData, hideView, rlProgressTrackerDataView, tvHeading, tvSubHeading, vpProgressTracker);
    }
    // getResourceName resolves id to its full resource name, giving a readable ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
