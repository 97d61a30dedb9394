/*
 * Holds two TextViews and their RelativeLayout root, set once in the constructor. The constructor
 * takes the secondary text before the primary one, so callers must pass them in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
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
    public View getRoot() {
        return rootView;
    }
}
