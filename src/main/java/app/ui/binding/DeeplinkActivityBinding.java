/*
 * Wraps activity_deeplink, binding no child views, only its ConstraintLayout root. inflate()
 * builds the layout with no parent, and getRoot() returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

public final class DeeplinkActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DeeplinkActivityBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DeeplinkActivityBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_deeplink, null, false);
        // A null result is rejected with an exception naming rootView rather than producing a
        // binding with a null root. A root of another type fails at the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DeeplinkActivityBinding((ConstraintLayout) rootView);
    }
}
