/*
 * Keeps a RelativeLayout root, a RecyclerView and a Toolbar from the caller; the AppBarLayout and
 * the second RelativeLayout passed to the constructor are not stored, so getRoot and these two
 * fields are the only views reachable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarRecyclerBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding2(@NonNull RelativeLayout relativeLayout,
            @NonNull AppBarLayout ok_close, @NonNull RelativeLayout relativeLayout2,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
