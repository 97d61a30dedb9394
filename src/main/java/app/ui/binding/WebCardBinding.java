package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root, the title text and the web view. The two image views and two inner layouts
 * passed in are left to the view tree.
 */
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
        // titleText is the AppCompatTextView argument, and webView is the argument named
        // webAnswerView.
        this.titleText = textView;
        this.webView = webAnswerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
