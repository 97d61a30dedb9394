/*
 * Pairs a ConstraintLayout root with the RecyclerView rvToolBox, both given to the constructor.
 * getRoot() returns that root, so code written against ViewBinding can reach the layout's top
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rvToolBox;

    public ConstraintRecyclerBinding(ConstraintLayout rootView, RecyclerView rvToolBox) {
        this.rootView = rootView;
        this.rvToolBox = rvToolBox;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
