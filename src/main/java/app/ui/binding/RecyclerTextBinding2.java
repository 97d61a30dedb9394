/*
 * Holds a RelativeLayout root, a RecyclerView and a TextView from the caller, exposing the list
 * and the text under a second field name each, with no @NonNull marker on those second names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public final RecyclerView innerRecyclerView;

    public final TextView tabletypeTxt;

    public RecyclerTextBinding2(@NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
        this.innerRecyclerView = recyclerView;
        // Uses the simple name emptyText, which compiles only because that final field is set on
        // the line above; reordering the two assignments breaks the build.
        this.tabletypeTxt = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
