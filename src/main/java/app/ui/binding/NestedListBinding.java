package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs a nested ListHeaderBinding with the RecyclerView below it. getRoot returns the outer
 * LinearLayout, not the header's root.
 */
public final class NestedListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ListHeaderBinding contentHeader;

    public final RecyclerView rvList;

    public NestedListBinding(LinearLayout rootView, ListHeaderBinding contentHeader,
                             RecyclerView rvList) {
        this.rootView = rootView;
        this.contentHeader = contentHeader;
        this.rvList = rvList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
