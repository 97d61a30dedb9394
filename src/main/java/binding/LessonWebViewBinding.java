// Generated view binding for layout activity_lesson_webview (the class Android's build would generate).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * The same RelativeLayout is exposed both as rootView and as rlWebviewContainer. Unlike the other
 * views, that field needs no lookup.
 */
public final class LessonWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarWeb;

  @NonNull
  public final LinearLayout llTryAgainLayer;

  /**
   * The field has the app's own web view type. The generic lookup result is cast to it, so another
   * view class under ovw_lesson_webview throws ClassCastException.
   */
  @NonNull
  public final QuaraLixWebView ovwLessonWebview;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlMainDataContainer;

  @NonNull
  public final RelativeLayout rlWebviewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoResults;

  /**
   * Takes nine arguments, but bind() supplies only seven from lookups; the root is passed twice,
   * once as rootView and once as rlWebviewContainer.
   */
  public LessonWebViewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarWeb, @NonNull LinearLayout llTryAgainLayer, @NonNull QuaraLixWebView ovwLessonWebview, @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlMainDataContainer, @NonNull RelativeLayout rlWebviewContainer, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvNoResults) {
    this.rootView = rootView;
    this.appbarWeb = appbarWeb;
    this.llTryAgainLayer = llTryAgainLayer;
    this.ovwLessonWebview = ovwLessonWebview;
    this.pbProgress = pbProgress;
    this.rlMainDataContainer = rlMainDataContainer;
    this.rlWebviewContainer = rlWebviewContainer;
    this.toolbar = toolbar;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so that bind() receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_lesson_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven child lookups run here, in order appbar_web, ll_try_again_layer, ovw_lesson_webview,
    // pb_progress, rl_main_data_container, toolbar and tv_no_results. The first missing one stops
    // the search.
    missingId: {
      id = R.id.appbar_web;
      AppBarLayout appbarWeb = ViewBindings.findChildViewById(rootView, id);
      if (appbarWeb == null) {
        break missingId;
      }

      id = R.id.ll_try_again_layer;
      LinearLayout llTryAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainLayer == null) {
        break missingId;
      }

      id = R.id.ovw_lesson_webview;
      QuaraLixWebView ovwLessonWebview = ViewBindings.findChildViewById(rootView, id);
      if (ovwLessonWebview == null) {
        break missingId;
      }

      // pbProgress and tvNoResults are bound like every other view. Nothing in this class sets
      // their visibility or text.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_main_data_container;
      RelativeLayout rlMainDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainDataContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      AppCompatTextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // rlWebviewContainer receives the root view itself rather than a found child. It and
      // getRoot() are therefore the same object, and no lookup can fail for it. Both uses of
      // rootView rely on the same cast to RelativeLayout.
      return new LessonWebViewBinding((RelativeLayout) rootView, appbarWeb, llTryAgainLayer, ovwLessonWebview, pbProgress, rlMainDataContainer, (RelativeLayout) rootView, toolbar, tvNoResults);
    }
    // Only reached by a break, with id still holding the id whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
