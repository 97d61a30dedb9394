// Generated view binding for layout home_content (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import in.quaralix.regulatory.R;

/**
 * The home screen's content area (the include internet_layout of activity_home): the tab pager, the loading and try-again layers and the app-update prompt.
 */
public final class HomeContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Pager for the home tabs; it is also exposed as viewPager below.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Progress bar shown while loading; it is also exposed as loadingView.
   */
  @NonNull
  public final ProgressBar progressbarLayer;

  /**
   * Retry layer; it is also exposed as errorView.
   */
  @NonNull
  public final LinearLayout tryAgainLayer;

  /**
   * Layer holding the update prompt, with updateBtn and cancelBtn below.
   */
  @NonNull
  public final RelativeLayout updateLayerRel;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final Button cancelBtn;

  /** The same views under the names the home update code reads. */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout errorView;

  /** Download progress of an in-app update (app/home/coroutines/DownloadProgressListener). */
  @NonNull
  public final LinearLayout downloadProgressLayout;

  @NonNull
  public final TextView downloadProgressText;

  /**
   * Takes only the six views bind checks. The alias fields and the two download views are filled
   * in from these arguments or from the root.
   */
  public HomeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 viewpager,
      @NonNull ProgressBar progressbarLayer,
      @NonNull LinearLayout tryAgainLayer,
      @NonNull RelativeLayout updateLayerRel,
      @NonNull Button updateBtn,
      @NonNull Button cancelBtn) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.progressbarLayer = progressbarLayer;
    this.tryAgainLayer = tryAgainLayer;
    this.updateLayerRel = updateLayerRel;
    this.updateBtn = updateBtn;
    this.cancelBtn = cancelBtn;
    // These three assignments make each alias the same object as its counterpart, so viewPager ==
    // viewpager, loadingView == progressbarLayer and errorView == tryAgainLayer.
    this.viewPager = viewpager;
    this.loadingView = progressbarLayer;
    this.errorView = tryAgainLayer;
    // These two views are found with findViewById on the root rather than through bind's required
    // lookups. A layout lacking download_progress_layout or download_progress_text therefore does
    // not make bind throw.
    this.downloadProgressLayout = rootView.findViewById(R.id.download_progress_layout);
    this.downloadProgressText = rootView.findViewById(R.id.download_progress_text);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the content detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching happens below through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are six required lookups: viewpager, progressbar_layer, try_again_layer,
    // update_layer_rel, update_btn, cancel_btn. The first one absent ends the block with id set to
    // it.
    missingId: {
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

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

      id = R.id.update_layer_rel;
      RelativeLayout updateLayerRel = ViewBindings.findChildViewById(rootView, id);
      if (updateLayerRel == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The download views are not passed here; the constructor looks them up itself from the cast
      // root.
      return new HomeContentBinding((RelativeLayout) rootView, viewpager, progressbarLayer, tryAgainLayer, updateLayerRel, updateBtn, cancelBtn);
    }
    // The message carries the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
