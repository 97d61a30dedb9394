/*
 * Binds a header item whose layout root is a single TextView. inflate casts the inflated root and
 * passes it as both headerText and headerSubText, so the two fields name one view and text set
 * through either replaces the other's. getRoot returns that same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

import java.util.Objects;

public final class MockDescHeaderBinding implements ViewBinding {
    public final TextView headerText;
    public final TextView headerSubText;

    public MockDescHeaderBinding(TextView headerText, TextView headerSubText) {
        this.headerText = headerText;
        this.headerSubText = headerSubText;
    }

    @Override
    public View getRoot() {
        return headerText;
    }

    public static MockDescHeaderBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.recycler_item_mock_desc_header, null, false);
        // Throws NullPointerException before the cast if inflation yields no view; a root that is
        // not a TextView then throws ClassCastException.
        Objects.requireNonNull(root, "rootView");
        TextView textView = (TextView) root;
        return new MockDescHeaderBinding(textView, textView);
    }
}
