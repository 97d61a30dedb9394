package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.quaralix.prep.views.QuaraLixWebView;

import androidx.viewbinding.ViewBinding;

/**
 * Gives callers the custom web view and its title text. Both fields are final.
 */
public final class WebViewMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QuaraLixWebView webView;

  @NonNull
  public final TextView tvTitle;

  public WebViewMessageBinding(@NonNull RelativeLayout rootView, @NonNull QuaraLixWebView webView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.webView = webView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return a();
  }
}
