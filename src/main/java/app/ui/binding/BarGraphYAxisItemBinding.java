/*
 * Gives typed access to the views of recycler_item_bargraph_yaxis so callers need not search for
 * them. inflate() builds the layout with no parent, looks up five children in a fixed order and
 * hands them to the constructor. The constructor stores them and copies three into second fields,
 * so topDivider, yAxisValueText and progressBarsList are the same objects as viewTopDivider,
 * indicator and rvProgressBars. getRoot() returns the outer RelativeLayout, which the caller
 * attaches to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class BarGraphYAxisItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView rvProgressBars;

    public final AppCompatTextView indicator;

    public final View viewItemYaxis;

    public final View viewTopDivider;

    public final View topDivider;

    public final AppCompatTextView yAxisValueText;

    public final RecyclerView progressBarsList;

    public BarGraphYAxisItemBinding(RelativeLayout rootView, RelativeLayout rlIndicatorContainer,
            RecyclerView rvProgressBars, AppCompatTextView indicator, View viewItemYaxis,
            View viewTopDivider) {
        this.rootView = rootView;
        this.rvProgressBars = rvProgressBars;
        this.indicator = indicator;
        this.viewItemYaxis = viewItemYaxis;
        this.viewTopDivider = viewTopDivider;
        // The second fields share each instance, so text or visibility set through topDivider
        // shows on viewTopDivider; there is no separate view.
        this.topDivider = viewTopDivider;
        this.yAxisValueText = indicator;
        this.progressBarsList = rvProgressBars;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BarGraphYAxisItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view belongs to no hierarchy yet
        // and gets no layout params from a parent.
        View rootView = inflater.inflate(R.layout.recycler_item_bargraph_yaxis, null, false);
        int id;
        // Each step sets id before searching, so a break leaves id naming the view that was not
        // found. For example, if rv_progress_bars is absent, id stays R.id.rv_progress_bars and
        // the exception names that entry.
        missingId: {
            id = R.id.rl_indicator_container;
            RelativeLayout rlIndicatorContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.rv_progress_bars;
            RecyclerView rvProgressBars = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProgressBars == null) {
                break missingId;
            }

            id = R.id.tv_yaxis_val_name;
            AppCompatTextView indicator = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.view_item_yaxis;
            View viewItemYaxis = ViewBindings.findChildViewById(rootView, id);
            if (viewItemYaxis == null) {
                break missingId;
            }

            id = R.id.view_top_divider;
            View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTopDivider == null) {
                break missingId;
            }

            // The cast expects the layout's root element to be a RelativeLayout; any other root
            // type fails here with ClassCastException.
            return new BarGraphYAxisItemBinding((RelativeLayout) rootView, rlIndicatorContainer, rvProgressBars, indicator, viewItemYaxis, viewTopDivider);
        }
        // Reached only through a break. getResourceName gives the package-qualified
        // "package:type/entry" form, used only to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
