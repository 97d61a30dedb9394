package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

/**
 * Binding for a RelativeLayout that holds one RecyclerView. Callers build it directly.
 */
public final class RecyclerRowBinding implements a_2 {
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerRowBinding(RelativeLayout rootView, RelativeLayout root,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
