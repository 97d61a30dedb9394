// Generated view binding for layout video_player_layer (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.utils.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Holds the views of the video player layer, a web view with a progress bar and a try-again
 * container, found once by bind; VideoBinding builds one of these over its playerlayer view.
 */
public final class VideoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; also stored in playerlayer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind passes the root view itself, so this and rootView are one object.
   */
  @NonNull
  public final RelativeLayout playerlayer;

  @NonNull
  public final ProgressBar progressbarLayer;

  @NonNull
  public final LinearLayout tryAgainLayer;

  /**
   * Set from progressbarLayer in the constructor, so both names refer to the same ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set from tryAgainLayer, so both names refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final QuaraLixWebView webView;

  /**
   * Takes five arguments; progressBar and errorContainer are filled from them below rather than
   * passed in.
   */
  public VideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout playerlayer, @NonNull ProgressBar progressbarLayer, @NonNull LinearLayout tryAgainLayer, @NonNull QuaraLixWebView webView) {
    this.rootView = rootView;
    this.playerlayer = playerlayer;
    this.progressbarLayer = progressbarLayer;
    this.tryAgainLayer = tryAgainLayer;
    this.webView = webView;
    // Aliases progressbarLayer and tryAgainLayer under second names.
    this.progressBar = progressbarLayer;
    this.errorContainer = tryAgainLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.video_player_layer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three required lookups, each setting id first, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.progressbar_layer;
      ProgressBar progressbarLayer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayer == null) {
        break missingId;
      }

      id = R.id.try_again_layer;
      LinearLayout tryAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayer == null) {
        break missingId;
      }

      id = R.id.webView;
      QuaraLixWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root fills rootView and playerlayer; ClassCastException if it is not a RelativeLayout.
      return new VideoLayoutBinding((RelativeLayout) rootView, (RelativeLayout) rootView, progressbarLayer, tryAgainLayer, webView);
    }
    // Reached only after a break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
