package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A label text and a LinearLayout of values inside one row. The constructor stores all three
 * without null checks.
 */
public final class LabelRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView label;

    public final LinearLayout valuesLayout;

    public LabelRowBinding(LinearLayout rootView, TextView label, LinearLayout valuesLayout) {
        this.rootView = rootView;
        this.label = label;
        this.valuesLayout = valuesLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
