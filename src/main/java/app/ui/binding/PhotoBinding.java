/*
 * Holds a RelativeLayout root, a PhotoView and a Toolbar supplied by the caller; the AppBarLayout
 * argument is accepted but not stored, and no lookup happens here, so the caller picks which views
 * fill each field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class PhotoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final Toolbar toolbar;

    public PhotoBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppBarLayout appBarLayout,
            @NonNull PhotoView photoView, @NonNull Toolbar toolbar) {
        this.rootLayout = relativeLayout;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
