/*
 * Groups a RelativeLayout root with a RecyclerView and a title text view, all given to the
 * constructor. titleText is the same object as text1Title under a second name, so either reference
 * changes the one view, and getRoot() returns the root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTitleBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView text1Title;

    @NonNull
    public final AppCompatTextView titleText;

    public RecyclerTitleBinding(RelativeLayout rootView, RecyclerView recyclerView,
            AppCompatTextView text1Title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.text1Title = text1Title;
        this.titleText = text1Title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
