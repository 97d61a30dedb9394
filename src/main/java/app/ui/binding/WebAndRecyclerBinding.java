/*
 * Holds a RelativeLayout root together with a RecyclerView, a title TextView and a web view, all
 * set by the constructor. No inflate is defined here, so the caller supplies every view. getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.prep.views.QuaraLixWebView;

import androidx.viewbinding.ViewBinding;

public final class WebAndRecyclerBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final QuaraLixWebView webView;

    public WebAndRecyclerBinding(RelativeLayout rootLayout, RelativeLayout webContainer, RelativeLayout contentContainer, RecyclerView recyclerView, TextView titleText, QuaraLixWebView webView, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
