/*
 * Binds a calendar layout: bind looks up each required child of the given root, builds a nested
 * TwoTextBinding3 from the children of the included selected strip, and returns a CalendarBinding
 * whose getRoot is the root view passed in. The first missing view stops the lookup and throws a
 * NullPointerException naming that view's resource. The root must be a RelativeLayout, because it
 * is cast to one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.quaralix.prep.skholar.utils.DelayedRecyclerView;
import in.quaralix.regulatory.R;

public final class CalendarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout calendarLayout;

    @NonNull
    public final DelayedRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RelativeLayout pickerIndicatorLayout;

    @NonNull
    public final TwoTextBinding3 selectedStrip;

    public CalendarBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout calendarLayout, @NonNull DelayedRecyclerView recyclerView,
            @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout pickerIndicatorLayout,
            @NonNull TwoTextBinding3 selectedStrip) {
        this.rootLayout = rootLayout;
        this.calendarLayout = calendarLayout;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.pickerIndicatorLayout = pickerIndicatorLayout;
        this.selectedStrip = selectedStrip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CalendarBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view not
        // found; e.g. if calender_base_layout is found but delayedRecyclerView is not, the message
        // ends with delayedRecyclerView's name in package:id/name form.
        int id;

        missingId: {
            id = R.id.calender_base_layout;
            RelativeLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.delayedRecyclerView;
            DelayedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches only the
            // root's children; this one view fills both rootLayout and containerLayout, and a root
            // of another type throws ClassCastException here.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.picker_indicator_layout;
            RelativeLayout pickerIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickerIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.selected_strip;
            View selectedStripView = ViewBindings.findChildViewById(rootView, id);
            if (selectedStripView == null) {
                break missingId;
            }
            RelativeLayout selectedStripRoot = (RelativeLayout) selectedStripView;

            // The included strip layout reports its own missing views
            int stripId;

            missingStripId: {
                stripId = R.id.datetxt;
                TextView dateTextView = ViewBindings.findChildViewById(selectedStripView, stripId);
                if (dateTextView == null) {
                    break missingStripId;
                }

                stripId = R.id.month_name_txt;
                TextView monthNameTextView = ViewBindings.findChildViewById(selectedStripView, stripId);
                if (monthNameTextView == null) {
                    break missingStripId;
                }

                // The strip root is passed twice, filling both layout arguments of the nested
                // binding with the same view.
                TwoTextBinding3 twoTextViewBinding = new TwoTextBinding3(selectedStripRoot, selectedStripRoot, dateTextView, monthNameTextView);

                return new CalendarBinding(containerLayout, calendarLayout, recyclerView, containerLayout, pickerIndicatorLayout, twoTextViewBinding);
            }
            String stripResourceName = selectedStripView.getResources().getResourceName(stripId);
            throw new NullPointerException("Missing required view with ID: ".concat(stripResourceName));
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
