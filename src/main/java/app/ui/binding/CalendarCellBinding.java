/*
 * Inflates the calender_invisible_cell layout without a parent and wraps its root, which must be a
 * ConstraintLayout, as the binding's only view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.quaralix.regulatory.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class CalendarCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public CalendarCellBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its XML
        // layout attributes are not turned into layout params.
        View rootView = inflater.inflate(R.layout.calender_invisible_cell, null, false);

        return new CalendarCellBinding((ConstraintLayout) Objects.requireNonNull(rootView, "rootView"));
    }
}
