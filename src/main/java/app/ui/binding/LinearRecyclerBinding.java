package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

public final class LinearRecyclerBinding implements a_2 {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView text1Title;

    /**
     * text1Title comes before recyclerView here, the reverse of the field order, and the two have
     * different types.
     */
    public LinearRecyclerBinding(LinearLayout rootView, TextView text1Title,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.text1Title = text1Title;
    }

    @Override
    public View a() {
        return rootView;
    }
}
