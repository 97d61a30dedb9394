/*
 * Holds a RelativeLayout root and two AppCompatTextView references given to the constructor, which
 * takes a second RelativeLayout before the two texts. Its fields are rootView, secondaryText and
 * primaryText, and getRoot() returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView primaryText;

    public TwoTextRowBinding(RelativeLayout rootView, RelativeLayout root,
            AppCompatTextView secondaryText, AppCompatTextView primaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
