/*
 * Wraps a RelativeLayout root that holds a custom web view and a text view, each kept under two
 * field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.quaralix.prep.views.QuaraLixWebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final QuaraLixWebView webView;

  public final QuaraLixWebView innerWebView;

  public final TextView webViewTxt;

  public WebViewBinding(@NonNull RelativeLayout rootView, @NonNull QuaraLixWebView webView,
      @NonNull TextView webFaq) {
    this.rootView = rootView;
    this.webView = webView;
    this.text = webFaq;
    this.innerWebView = webView;
    // text is assigned above this line, so webViewTxt receives the webFaq view; moving this line
    // before that assignment would leave webViewTxt null.
    this.webViewTxt = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
