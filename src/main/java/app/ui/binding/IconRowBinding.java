/*
 * Holds a row's RelativeLayout root and its icon image as final fields; with no inflate method
 * here, callers build it through the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final AppCompatImageView icon;

    public IconRowBinding(RelativeLayout rootLayout, AppCompatImageView icon, RelativeLayout localRoot) {
        this.rootLayout = rootLayout;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
