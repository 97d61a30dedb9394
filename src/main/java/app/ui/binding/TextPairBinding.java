package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b2.a_2;

/**
 * Binding for a RelativeLayout with two plain TextViews. The constructor takes secondaryText
 * first.
 */
public final class TextPairBinding implements a_2 {
    public final RelativeLayout rootView;

    public final TextView secondaryText;

    public final TextView primaryText;

    public TextPairBinding(RelativeLayout rootView, TextView secondaryText,
            TextView primaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    @Override
    public View a() {
        return rootView;
    }
}
