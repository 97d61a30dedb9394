/*
 * Binds a page that shows a web view alongside an error image, keeping the root RelativeLayout,
 * the error ImageView and the web view; getRoot returns that root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.quaralix.prep.views.QuaraLixWebView;

public final class WebViewBinding3 implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final QuaraLixWebView webView;

  public WebViewBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView errorIv,
      @NonNull RelativeLayout errorLayout, @NonNull QuaraLixWebView webView) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
