/*
 * Wraps a FrameLayout that already exists in a view tree and picks out its load-error and
 * network-error LinearLayouts, so callers can switch between the two error states by field. There
 * is no inflate step: bind needs a view built elsewhere, and it fails with a NullPointerException
 * naming the first child it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

/**
 * Binding of news_error_layout: the load error and network error views of the current affairs
 * screen.
 */
public final class NewsErrorLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LinearLayout loadErrorView;

    public final LinearLayout networkErrorView;

    public NewsErrorLayoutBinding(FrameLayout rootView, LinearLayout loadErrorView, LinearLayout networkErrorView) {
        this.rootView = rootView;
        this.loadErrorView = loadErrorView;
        this.networkErrorView = networkErrorView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Nested checks replace a labeled block. id is reassigned only after the first view is found,
     * so the message names load_error_view when that is absent and network_error_view otherwise.
     */
    public static NewsErrorLayoutBinding bind(View rootView) {
        int id = R.id.load_error_view;
        LinearLayout loadErrorView = ViewBindings.findChildViewById(rootView, id);
        if (loadErrorView != null) {
            id = R.id.network_error_view;
            LinearLayout networkErrorView = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorView != null) {
                // A root that is not a FrameLayout fails this cast with ClassCastException.
                return new NewsErrorLayoutBinding((FrameLayout) rootView, loadErrorView, networkErrorView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
