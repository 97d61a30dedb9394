/*
 * Groups a RelativeLayout root with a progress bar and a RecyclerView as final fields set by the
 * constructor. There is no inflate here, so the caller finds the views and passes them in. getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressRecyclerBinding2 implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressRecyclerBinding2(RelativeLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
