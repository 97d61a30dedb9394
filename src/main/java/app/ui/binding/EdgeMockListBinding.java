/*
 * Inflates the horizontal edge mock list layout on its own and binds its RecyclerView. It throws a
 * NullPointerException carrying the recycler's resource name when the layout lacks that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class EdgeMockListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    /** Same view as recyclerView, under the name the adapters use. */
    public final RecyclerView mockList;

    public EdgeMockListBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
      this.mockList = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EdgeMockListBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller must add getRoot()
        // to a container. The root element must be a RelativeLayout, or the cast in the
        // constructor call throws ClassCastException.
        View root = inflater.inflate(R.layout.recycler_item_edge_mock_horizontal, null, false);
        int id = R.id.rv_edge_mocklist;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            return new EdgeMockListBinding((RelativeLayout) root, recyclerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
