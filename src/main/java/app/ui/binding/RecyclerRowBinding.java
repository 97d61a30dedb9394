package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a RelativeLayout that holds one RecyclerView. Callers build it directly.
 */
public final class RecyclerRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerRowBinding(RelativeLayout rootView, RelativeLayout root,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public View a() {
        return rootView;
    }

    @Override
    public View getRoot() {
      return a();
    }
}
