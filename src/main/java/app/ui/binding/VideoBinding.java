// Generated view binding for layout activity_video_lesson (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import in.quaralix.regulatory.R;

/**
 * Holds the views of a video lesson screen: required content, container, button, progress, list,
 * separator, target and title views, plus an optional container and an optional nested player
 * binding.
 */
public final class VideoBinding implements ViewBinding {
  /**
   * Value returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final FloatingActionButton fabDoubt;

  /**
   * Optional: bind does not check it, so it is null when the inflated layout has no ll_video view.
   */
  @Nullable
  public final LinearLayout llVideo;

  /**
   * Nested binding for the view under R.id.playerlayer, or null when that view is absent.
   */
  @Nullable
  public final VideoLayoutBinding playerlayer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final View targetView;

  /**
   * Has no constructor parameter of its own; it is set to playerlayer, so it is the same object
   * and is null whenever playerlayer is null.
   */
  @Nullable
  public final VideoLayoutBinding videoLayout;

  /**
   * Also set from playerlayer, so errorLayout, videoLayout and playerlayer all refer to one
   * binding.
   */
  @Nullable
  public final VideoLayoutBinding errorLayout;

  @NonNull
  public final TextView txtVideoName;

  /**
   * Takes eleven arguments; the two extra fields are filled from playerlayer below rather than
   * passed in.
   */
  public VideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content1, @NonNull FrameLayout customViewContainer, @NonNull FloatingActionButton fabDoubt, @Nullable LinearLayout llVideo, @Nullable VideoLayoutBinding playerlayer, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull View separator, @NonNull View targetView, @NonNull TextView txtVideoName) {
    this.rootView = rootView;
    this.content1 = content1;
    this.customViewContainer = customViewContainer;
    this.fabDoubt = fabDoubt;
    this.llVideo = llVideo;
    this.playerlayer = playerlayer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.targetView = targetView;
    this.txtVideoName = txtVideoName;
    // These two assignments make the extra fields aliases of playerlayer, so work done through one
    // is seen through all three.
    this.videoLayout = playerlayer;
    this.errorLayout = playerlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the root is not added by the inflater.
    View root = inflater.inflate(R.layout.activity_video_lesson, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Required lookups break out on null with id naming the missing view; optional lookups also
    // set id but never break.
    missingId: {
      id = R.id.content1;
      LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.customViewContainer;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.fab_doubt;
      FloatingActionButton fabDoubt = ViewBindings.findChildViewById(rootView, id);
      if (fabDoubt == null) {
        break missingId;
      }

      id = R.id.ll_video;
      // No null check: a missing ll_video leaves llVideo null and binding continues.
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten even after an optional miss; since optional lookups never break, id at
      // any break always names a required view.
      id = R.id.playerlayer;
      View playerlayerView = ViewBindings.findChildViewById(rootView, id);
      // The nested bind runs only when the view exists; VideoLayoutBinding.bind throws
      // NullPointerException if the included layout lacks one of its own required views.
      VideoLayoutBinding playerlayer = playerlayerView == null ? null : VideoLayoutBinding.bind(playerlayerView);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.target_view;
      View targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.txt_video_name;
      TextView txtVideoName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoName == null) {
        break missingId;
      }

      // ClassCastException if the inflated root is not a RelativeLayout.
      return new VideoBinding((RelativeLayout) rootView, content1, customViewContainer, fabDoubt, llVideo, playerlayer, progress, recyclerView, separator, targetView, txtVideoName);
    }
    // Runs only after a break on a required view; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
