/*
 * Wraps a LinearLayout root; the constructor also takes six ImageViews but stores none of them, so
 * only getRoot is reachable and callers must keep their own references to those images.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RatingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public RatingBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull ImageView imageView6) {
        this.rootLayout = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
