/*
 * Inflates the parent list layout on its own, binds its RecyclerView and its main and sub texts,
 * and keeps each view under two names. inflate throws a NullPointerException naming the first of
 * the three views it cannot find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class SkvListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * inflate sets this to the root itself, so container, contentLayout and rootView are one
     * object when the binding is built that way.
     */
    public final RelativeLayout container;

    public final RecyclerView rvSkvListParent;

    public final AppCompatTextView tvMaintext;

    public final AppCompatTextView tvSubtext;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatTextView mainText;

    @NonNull
    public final AppCompatTextView subText;

    @NonNull
    public final RecyclerView skvList;

    public SkvListBinding(RelativeLayout rootView, RelativeLayout container,
                          RecyclerView rvSkvListParent, AppCompatTextView tvMaintext,
                          AppCompatTextView tvSubtext) {
        this.rootView = rootView;
        this.container = container;
        this.rvSkvListParent = rvSkvListParent;
        this.tvMaintext = tvMaintext;
        this.tvSubtext = tvSubtext;
        this.contentLayout = container;
        this.mainText = tvMaintext;
        this.subText = tvSubtext;
        this.skvList = rvSkvListParent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SkvListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must add getRoot() to a container.
        View root = inflater.inflate(R.layout.recycler_parent_skv_list, null, false);
        // This cast runs before any lookup, so a root element that is not a RelativeLayout fails
        // with ClassCastException even when all three views exist.
        RelativeLayout rootLayout = (RelativeLayout) root;
        int id = R.id.rv_skv_list_parent;
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (rv != null) {
            id = R.id.tv_maintext;
            AppCompatTextView mainText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (mainText != null) {
                id = R.id.tv_subtext;
                AppCompatTextView subText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (subText != null) {
                    // rootLayout is passed twice, once as the root and once as the container.
                    return new SkvListBinding(rootLayout, rootLayout, rv, mainText, subText);
                }
            }
        }
        // id holds the failing lookup's ID; a found list and main text with no sub text give
        // R.id.tv_subtext.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
