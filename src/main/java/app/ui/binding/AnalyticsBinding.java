// Generated view binding for layout fragment_analytics_progress_tracker (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a progress-tracker screen rooted at a RelativeLayout: an image view, a nested
 * HistogramChartBinding, a RecyclerView and a time text view. Three more final fields point at the
 * same image view, text view and chart binding as the primary fields, so code using either name
 * works on one object. bind finds the chart's container by ID and hands it to
 * HistogramChartBinding.bind before it checks the remaining views.
 */
public final class AnalyticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlayTracker;

  @NonNull
  public final HistogramChartBinding progressGraphLayout;

  @NonNull
  public final RecyclerView rvGraphKey;

  @NonNull
  public final AppCompatTextView tvTimeLapse;

  public AnalyticsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnPlayTracker, @NonNull HistogramChartBinding progressGraphLayout, @NonNull RecyclerView rvGraphKey, @NonNull AppCompatTextView tvTimeLapse) {
    this.rootView = rootView;
    this.btnPlayTracker = btnPlayTracker;
    this.progressGraphLayout = progressGraphLayout;
    this.rvGraphKey = rvGraphKey;
    this.tvTimeLapse = tvTimeLapse;
    // The alias fields are final and set only in this constructor, so any added constructor must
    // set them too; since neither name can be reassigned, the alias and primary fields never
    // diverge.
    this.playButton = btnPlayTracker;
    this.durationText = tvTimeLapse;
    this.content = progressGraphLayout;
  }

  /** The names the progress tracker's playback frames use for the views above. */
  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final HistogramChartBinding content;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analytics_progress_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_play_tracker;
      AppCompatImageView btnPlayTracker = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTracker == null) {
        break missingId;
      }

      id = R.id.progress_graph_layout;
      // Fetched as a plain View because the nested binding decides the container's class and its
      // own children; only presence is checked here.
      View progressGraphLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressGraphLayoutView == null) {
        break missingId;
      }
      // Runs before rv_graph_key and tv_time_lapse are looked up, so an exception thrown inside
      // the nested bind surfaces first and those later views go unchecked.
      HistogramChartBinding progressGraphLayout = HistogramChartBinding.bind(progressGraphLayoutView);

      id = R.id.rv_graph_key;
      RecyclerView rvGraphKey = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphKey == null) {
        break missingId;
      }

      id = R.id.tv_time_lapse;
      AppCompatTextView tvTimeLapse = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLapse == null) {
        break missingId;
      }

      // The nested binding object is stored, not its container View, and the same object becomes
      // both progressGraphLayout and content.
      return new AnalyticsBinding((RelativeLayout) rootView, btnPlayTracker, progressGraphLayout, rvGraphKey, tvTimeLapse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
