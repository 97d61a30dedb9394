/*
 * Binds recycler_item_ca_date_cell. inflate() builds the layout with no parent, uses the root
 * itself as the container, looks up two text views and builds the binding. If either text view is
 * missing, it throws with that view's resource name. dateText and monthNameText are the same
 * objects as datetxt and monthNameTxt under second, @NonNull names.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class CaDateCellBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout container;

    public final AppCompatTextView datetxt;

    public final AppCompatTextView monthNameTxt;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView monthNameText;

    public CaDateCellBinding(RelativeLayout rootView, RelativeLayout container,
            AppCompatTextView datetxt, AppCompatTextView monthNameTxt) {
        this.rootView = rootView;
        this.container = container;
        this.datetxt = datetxt;
        this.monthNameTxt = monthNameTxt;
        this.dateText = datetxt;
        this.monthNameText = monthNameTxt;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CaDateCellBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.recycler_item_ca_date_cell, null, false);
        int id;
        missingId: {
            // The root is cast directly rather than looked up, because findChildViewById searches
            // only inside the root's children and cannot match the root's own ID. A root that is
            // not a RelativeLayout fails here with ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.datetxt;
            AppCompatTextView datetxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (datetxt == null) {
                break missingId;
            }

            id = R.id.month_name_txt;
            AppCompatTextView monthNameTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (monthNameTxt == null) {
                break missingId;
            }

            // container fills both RelativeLayout parameters, so getRoot() and the container field
            // return the same view.
            return new CaDateCellBinding(container, container, datetxt, monthNameTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
