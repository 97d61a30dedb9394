package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import b2.a_2;

/**
 * viewDivider is typed as plain View, so any view class used in the layout fits it.
 */
public final class DividerRowBinding implements a_2 {
    public final RelativeLayout rootView;

    public final View viewDivider;

    public DividerRowBinding(RelativeLayout rootView, View viewDivider) {
        this.rootView = rootView;
        this.viewDivider = viewDivider;
    }

    @Override
    public View a() {
        return rootView;
    }
}
