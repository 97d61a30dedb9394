/*
 * Pairs two LinearLayouts passed in by the caller; the first is returned by getRoot and the second
 * is held as secondaryLayout, with no lookup or check that the two are related.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout secondaryLayout;

    public LinearPairBinding(@NonNull LinearLayout linearLayout,
            @NonNull LinearLayout secondaryLayout) {
        this.rootLayout = linearLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
