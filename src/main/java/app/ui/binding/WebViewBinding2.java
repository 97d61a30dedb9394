/*
 * Holds a RelativeLayout root, a ProgressBar and a WebView supplied by the caller; the
 * RelativeLayout passed as rel_prog is accepted but not stored, and no lookup happens here, so
 * only these three views are reachable.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public WebViewBinding2(@NonNull RelativeLayout relativeLayout,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rel_prog,
            @NonNull WebView webView) {
        this.rootLayout = relativeLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
