/*
 * Wraps a root RelativeLayout and one icon image passed in by the caller. There is no bind or
 * inflate method here, so the caller finds the views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class IconOnlyBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatImageView ivIcon;

    public IconOnlyBinding(RelativeLayout rootView, AppCompatImageView ivIcon,
                           RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
