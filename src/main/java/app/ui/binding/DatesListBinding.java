/*
 * Binds an already inflated dates list layout. bind looks up a DelayedRecyclerView and a patch
 * view under the given root, throws with the missing view's resource name when either is absent,
 * and keeps each found view under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import in.quaralix.prep.skholar.utils.DelayedRecyclerView;
import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class DatesListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final DelayedRecyclerView newsRvDates;

    public final View newsViewPatch;

    /** newsRvDates and newsViewPatch under the names the articles screen uses. */
    public final DelayedRecyclerView datesList;

    public final View patchView;

    public DatesListBinding(RelativeLayout rootView, DelayedRecyclerView newsRvDates,
                            View newsViewPatch) {
        this.rootView = rootView;
        this.newsRvDates = newsRvDates;
        this.newsViewPatch = newsViewPatch;
        this.datesList = newsRvDates;
        this.patchView = newsViewPatch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException. The
     * recycler is looked up first, so when both views are absent the message names news_rv_dates.
     */
    public static DatesListBinding bind(View rootView) {
        int id = R.id.news_rv_dates;
        DelayedRecyclerView newsRvDates = (DelayedRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (newsRvDates != null) {
            id = R.id.news_view_patch;
            View newsViewPatch = ViewBindings.findChildViewById(rootView, id);
            if (newsViewPatch != null) {
                return new DatesListBinding((RelativeLayout) rootView, newsRvDates, newsViewPatch);
            }
        }
        // id is reassigned before each lookup, so it holds the ID of the one that failed; a found
        // recycler with no patch view leaves id at R.id.news_view_patch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
