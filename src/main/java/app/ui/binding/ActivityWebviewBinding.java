/*
 * Inflates the web view screen layout and binds its custom-view container, horizontal progress
 * bar, toolbar, app bar and web view. If any of them is missing, it throws with the id of the
 * first one not found. inflate checks the views in that fixed order, each lookup nested inside the
 * previous success, then passes them to the constructor. The constructor keeps the root,
 * container, progress bar, toolbar and web view as public final fields. getRoot returns the
 * inflated RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.quaralix.prep.utils.QuaraLixWebView;
import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final FrameLayout customViewContainer;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final QuaraLixWebView webView;

    public ActivityWebviewBinding(RelativeLayout rootLayout, FrameLayout customViewContainer, ProgressBar progressBar, Toolbar toolbar, AppBarLayout appBarLayout, RelativeLayout localRoot, QuaraLixWebView webView) {
        this.rootLayout = rootLayout;
        this.customViewContainer = customViewContainer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns a fully bound instance or throws; it never returns null or a partly filled binding.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller is the one that places the
        // root view.
        View root = inflater.inflate(R.layout.activity_webview, null, false);
        // missingId holds the id looked up last, reported when that view is absent
        int missingId = R.id.customViewContainer;
        FrameLayout customViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
        if (customViewContainer != null) {
            missingId = R.id.horizontal_progress_id;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, missingId);
            if (progressBar != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, missingId);
                if (toolbar != null) {
                    missingId = R.id.web_app_bar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, missingId);
                    if (appBarLayout != null) {
                        // The root is cast only after the app bar is found; a root that is not a
                        // RelativeLayout throws ClassCastException here.
                        RelativeLayout rootLayout = (RelativeLayout) root;
                        missingId = R.id.webView;
                        // The cast requires the view with this id to be this exact web view
                        // subclass, not a plain WebView, or ClassCastException is thrown.
                        QuaraLixWebView webView = (QuaraLixWebView) ViewBindings.findChildViewById(root, missingId);
                        if (webView != null) {
                            return new ActivityWebviewBinding(rootLayout, customViewContainer, progressBar, toolbar,
                                    appBarLayout, rootLayout, webView);
                        }
                    }
                }
            }
        }
        // Example: a layout lacking the web view id reaches here with missingId set to that id,
        // and the exception message ends with its full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
