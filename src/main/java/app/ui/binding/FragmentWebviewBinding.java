// Generated view binding for layout fragment_webview (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the fragment_webview layout: a progress bar, a LinearLayout and a WebView kept as fields
 * beside the RelativeLayout root, created through inflate or bind.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tryAgainLayout;

  @NonNull
  public final WebView webView;

  public FragmentWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull LinearLayout tryAgainLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tryAgainLayout = tryAgainLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent; attachToParent true
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Field names differ from the IDs searched: progressBar comes from progressbar_layer and
    // tryAgainLayout from try_again_layer. id is set before each search, so a break reports the
    // first of the three not found.
    missingId: {
      id = R.id.progressbar_layer;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.try_again_layer;
      LinearLayout tryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All three views exist; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new FragmentWebviewBinding((RelativeLayout) rootView, progressBar, tryAgainLayout, webView);
    }
    // getResourceName returns package:type/entry, so an absent WebView yields a message ending in
    // id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
