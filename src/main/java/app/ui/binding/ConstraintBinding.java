/*
 * Wraps a ConstraintLayout as the binding root; the constructor also takes a TextView but does not
 * store it, so that view cannot be reached through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
