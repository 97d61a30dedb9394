// Generated view binding for layout activity_impartus_webview (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

public final class ImpartusWebViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so activity_impartus_webview
   * must have one as its top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar horizontalProgressId;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field is named appBar but is found under the id web_app_bar, so searching the layout for
   * the field name will not find it.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Exposed for callers to load and configure content directly; the binding itself does no setup
   * on it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores the root and five views, with arguments in bind's lookup order.
   */
  public ImpartusWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar horizontalProgressId, @NonNull ImageView ivBackButton, @NonNull Toolbar toolbar, @NonNull AppBarLayout appBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.horizontalProgressId = horizontalProgressId;
    this.ivBackButton = ivBackButton;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpartusWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpartusWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_impartus_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpartusWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run horizontal_progress_id, iv_back_button, toolbar, web_app_bar, webView, and id is
    // updated before each, so the first null result is the one reported. For example, if only
    // web_app_bar is absent, the first three are found and the exception names web_app_bar.
    missingId: {
      id = R.id.horizontal_progress_id;
      ProgressBar horizontalProgressId = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressId == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx appcompat type, so a platform android.widget.Toolbar under
      // this id would fail with ClassCastException at the assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ImpartusWebViewBinding((RelativeLayout) rootView, horizontalProgressId, ivBackButton, toolbar, appBar, webView);
    }
    // Resolved only on failure, to name the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
