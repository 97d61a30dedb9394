/*
 * Holds a RecyclerView and its RelativeLayout root, both passed to the constructor. rvTabLiveClass
 * is the same RecyclerView as recyclerView under a second, @NonNull name, and getRoot() returns
 * rootView.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvTabLiveClass;

    public RecyclerRowBinding(RelativeLayout rootView, RelativeLayout root,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvTabLiveClass = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
