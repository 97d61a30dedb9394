/*
 * Holds a root RelativeLayout, a web view and a toolbar passed in by the caller; getRoot returns
 * the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import in.quaralix.prep.views.QuaraLixWebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewToolbarBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final QuaraLixWebView webView;

    public final Toolbar toolbar;

    /**
     * There is no bind or inflate method, so the caller supplies all five views, including the
     * content layout and the app bar layout, in this order.
     */
    public WebViewToolbarBinding(RelativeLayout rootView, QuaraLixWebView webView,
                                 RelativeLayout content, Toolbar toolbar,
                                 AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.webView = webView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
