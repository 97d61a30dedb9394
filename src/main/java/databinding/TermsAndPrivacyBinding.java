// Generated view binding for layout terms_and_privacy (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the views of the terms_and_privacy layout, each looked up once by bind and kept for the
 * life of the binding.
 */
public final class TermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar rlProgress;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivBack;

  public TermsAndPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeading, @NonNull WebView webView, @NonNull ProgressBar rlProgress, @NonNull Button btnOk, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
    this.webView = webView;
    this.rlProgress = rlProgress;
    this.btnOk = btnOk;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below
    // and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in order tv_heading, web_view, rl_progress, btn_ok, iv_back; the first one
    // not found ends the block with id still set to it, and later ones are never looked up.
    missingId: {
      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The view's type comes from the variable it is assigned to, so a view with this id of
      // another class fails here with a ClassCastException rather than returning null.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      ProgressBar rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or the cast throws.
      return new TermsAndPrivacyBinding((LinearLayout) rootView, tvHeading, webView, rlProgress, btnOk, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
