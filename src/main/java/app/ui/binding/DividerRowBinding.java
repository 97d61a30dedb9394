/*
 * Holds a divider view and its RelativeLayout root, both passed to the constructor. divider is the
 * same object as viewDivider under a second, @NonNull name, and getRoot() returns the root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DividerRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final View viewDivider;

    @NonNull
    public final View divider;

    public DividerRowBinding(RelativeLayout rootView, View viewDivider) {
        this.rootView = rootView;
        this.viewDivider = viewDivider;
        this.divider = viewDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
