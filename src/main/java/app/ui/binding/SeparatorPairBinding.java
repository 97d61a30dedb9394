/*
 * Wraps a root view and one content divider given to the constructor; separator and
 * viewContentDivider are the same view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SeparatorPairBinding implements ViewBinding {
    public final View rootView;

    public final View viewContentDivider;

    @NonNull
    public final View separator;

    public SeparatorPairBinding(View rootView, View viewContentDivider) {
        this.rootView = rootView;
        this.viewContentDivider = viewContentDivider;
        this.separator = viewContentDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
