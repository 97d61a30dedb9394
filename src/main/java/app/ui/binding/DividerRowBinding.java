package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * viewDivider is typed as plain View, so any view class used in the layout fits it.
 */
public final class DividerRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final View viewDivider;

    public DividerRowBinding(RelativeLayout rootView, View viewDivider) {
        this.rootView = rootView;
        this.viewDivider = viewDivider;
    }

    public View a() {
        return rootView;
    }

    @Override
    public View getRoot() {
      return a();
    }
}
