/*
 * Binds the web_view_message layout. inflate builds the tree and bind finds the web view and title
 * by ID, throwing a NullPointerException that names the resource of any missing child. The title
 * text view is exposed as both tvTitle and messageText.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.quaralix.prep.views.QuaraLixWebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QuaraLixWebView webView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tvTitle;

  public WebViewMessageBinding(@NonNull RelativeLayout rootView, @NonNull QuaraLixWebView webView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.webView = webView;
    this.tvTitle = tvTitle;
    // messageText is the same TextView as tvTitle.
    this.messageText = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.web_view_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was not found.
    missingId: {
      id = R.id.web_view;
      QuaraLixWebView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new WebViewMessageBinding((RelativeLayout) rootView, v1, v2);
    }
    // getResourceName turns the missing numeric ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
