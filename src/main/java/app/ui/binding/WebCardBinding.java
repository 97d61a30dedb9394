/*
 * Binds a card that shows a title and a WebView: bind requires six children under the root, namely
 * two icons, a header layout, a web container, the title and the web view, and the constructor
 * keeps only the title and the web view. The first missing child throws a NullPointerException
 * naming it, and the root must be a RelativeLayout.
 */
package app.ui.binding;

import in.quaralix.regulatory.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class WebCardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final WebView webView;

    public WebCardBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull AppCompatTextView textView,
            @NonNull WebView webAnswerView) {
        this.rootLayout = relativeLayout;
        this.titleText = textView;
        this.webView = webAnswerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static WebCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first missing child; e.g. with both
    // icons found but rl_header absent, the message names rl_header.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.iv_icon2;
      AppCompatImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.rl_header;
      RelativeLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.rl_web_container;
      RelativeLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.web_answer_view;
      WebView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      // v1 to v4 go only to constructor arguments that are not stored, so their lookups act solely
      // as presence checks.
      return new WebCardBinding((RelativeLayout) rootView, v1, v2, v3, v4, v5, v6);
    }
    // Labels and local variables live in separate namespaces, so this String can share the label's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
