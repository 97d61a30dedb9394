/*
 * Wraps a root view and one divider view given to the constructor; divider and viewTitleDivider
 * refer to the same view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DividerPairBinding implements ViewBinding {
    public final View rootView;

    public final View viewTitleDivider;

    @NonNull
    public final View divider;

    public DividerPairBinding(View rootView, View viewTitleDivider) {
        this.rootView = rootView;
        this.viewTitleDivider = viewTitleDivider;
        this.divider = viewTitleDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
