/*
 * Holds a RelativeLayout root, a RecyclerView and a header TextView from the caller, exposing the
 * list and the text under a second field name each.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    public final RecyclerView innerNoCardRecyclerView;

    public final TextView tabletypeNocardtxt;

    public RecyclerHeaderBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.headerText = textView;
        this.innerNoCardRecyclerView = recyclerView;
        // Reads headerText by simple name, which compiles only because that final field is
        // assigned on an earlier line; moving this line up breaks the build.
        this.tabletypeNocardtxt = headerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
