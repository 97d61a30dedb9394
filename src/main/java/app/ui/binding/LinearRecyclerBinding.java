/*
 * Groups a LinearLayout root with a title TextView and a RecyclerView, all passed to the
 * constructor. getRoot() returns the LinearLayout so generic ViewBinding code can reach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView text1Title;

    public LinearRecyclerBinding(LinearLayout rootView, TextView text1Title,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.text1Title = text1Title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
