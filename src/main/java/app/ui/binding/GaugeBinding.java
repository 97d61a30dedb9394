// Generated view binding for layout recycler_analytics_guage (the class Android's build would generate).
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
import in.quaralix.prep.views.QuaraLixSeekArc;
import in.quaralix.regulatory.R;

public final class GaugeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPerformanceGuage;

  @NonNull
  public final QuaraLixSeekArc seekarc;

  @NonNull
  public final TextView tvGuageTitle;

  @NonNull
  public final TextView txtPerformance;

  public final TextView txtHeading;

  /**
   * Takes four child views. txtHeading is derived from tvGuageTitle rather than passed in.
   */
  public GaugeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvPerformanceGuage, @NonNull QuaraLixSeekArc seekarc, @NonNull TextView tvGuageTitle, @NonNull TextView txtPerformance) {
    this.rootView = rootView;
    this.rvPerformanceGuage = rvPerformanceGuage;
    this.seekarc = seekarc;
    this.tvGuageTitle = tvGuageTitle;
    this.txtPerformance = txtPerformance;
    // Both fields now reference one object, so changing this line would make txtHeading differ
    // from the title view.
    this.txtHeading = tvGuageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates recycler_analytics_guage without attaching. Attachment, when requested, goes
    // through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_analytics_guage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaugeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order rv_performance_guage, seekarc, tv_guage_title, txt_performance. The
    // first that returns null breaks out with id still set to it, and the code after the block
    // reports that id. No separate lookup is made for txtHeading.
    missingId: {
      id = R.id.rv_performance_guage;
      RecyclerView rvPerformanceGuage = ViewBindings.findChildViewById(rootView, id);
      if (rvPerformanceGuage == null) {
        break missingId;
      }

      id = R.id.seekarc;
      // The found view is assigned to the declared seek-arc type without a written cast, because
      // findChildViewById is generic in its return type.
      QuaraLixSeekArc seekarc = ViewBindings.findChildViewById(rootView, id);
      if (seekarc == null) {
        break missingId;
      }

      id = R.id.tv_guage_title;
      TextView tvGuageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuageTitle == null) {
        break missingId;
      }

      id = R.id.txt_performance;
      TextView txtPerformance = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformance == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to RelativeLayout, so a
      // layout with a different top element throws ClassCastException here.
      return new GaugeBinding((RelativeLayout) rootView, rvPerformanceGuage, seekarc, tvGuageTitle, txtPerformance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
