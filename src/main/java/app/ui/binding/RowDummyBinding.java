/*
 * Inflates a row layout whose root is a LinearLayout and exposes only that root. inflate checks
 * that the inflated view is non-null, casts it and passes it as both constructor arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

import java.util.Objects;

public final class RowDummyBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public RowDummyBinding(LinearLayout rootLayout, LinearLayout unusedRootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static RowDummyBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.row_dummy, null, false);
        // Throws NullPointerException with the message rootView if inflation returns null; the
        // next cast throws ClassCastException if the root is not a LinearLayout.
        Objects.requireNonNull(root, "rootView");
        LinearLayout linearLayout = (LinearLayout) root;
        return new RowDummyBinding(linearLayout, linearLayout);
    }
}
