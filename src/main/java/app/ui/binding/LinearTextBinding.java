/*
 * Pairs a LinearLayout root with one TextView, both given to the constructor, and returns the root
 * from getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView textview;

    public LinearTextBinding(LinearLayout rootView, TextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
