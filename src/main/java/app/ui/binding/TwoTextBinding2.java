/*
 * Holds two AppCompatTextView references and their RelativeLayout root, all set in the constructor
 * with secondaryText first and primaryText second. getRoot() returns the root for generic
 * ViewBinding code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView primaryText;

    public TwoTextBinding2(RelativeLayout rootView, AppCompatTextView secondaryText,
            AppCompatTextView primaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
