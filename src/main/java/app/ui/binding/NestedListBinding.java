/*
 * Groups a list screen's root, a nested header binding, a nested filter binding and the
 * RecyclerView, so callers reach the header and filter views through those bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class NestedListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ListHeaderBinding contentHeader;

    public final RecyclerView rvList;

    /** The filter chips between the header and the list; hiding one drops that filter. */
    public final NestedListFilterBinding filterLayout;

    /**
     * Neither nested binding is created here; the caller builds both and passes them in along with
     * the list.
     */
    public NestedListBinding(LinearLayout rootView, ListHeaderBinding contentHeader,
                             NestedListFilterBinding filterLayout, RecyclerView rvList) {
        this.rootView = rootView;
        this.contentHeader = contentHeader;
        this.filterLayout = filterLayout;
        this.rvList = rvList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
