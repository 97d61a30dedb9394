/*
 * Inflates a parent list layout on its own and binds its RecyclerView and main text. It throws a
 * NullPointerException with the resource name of the first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class WhyUsBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * inflate sets this to the root itself, so recyclerContainer and rootView are one object when
     * the binding is built that way.
     */
    public final LinearLayout recyclerContainer;

    public final RecyclerView whyUsList;

    public final AppCompatTextView tvMaintext;

    public WhyUsBinding(LinearLayout rootView, LinearLayout recyclerContainer,
                        RecyclerView whyUsList, AppCompatTextView tvMaintext) {
        this.rootView = rootView;
        this.recyclerContainer = recyclerContainer;
        this.whyUsList = whyUsList;
        this.tvMaintext = tvMaintext;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WhyUsBinding inflate(LayoutInflater inflater) {
        // The view is not attached to any parent, so the caller must add getRoot() to a container.
        // The root element must be a LinearLayout, or the next cast throws ClassCastException.
        View root = inflater.inflate(R.layout.recycler_item_why_quaralix_parent, null, false);
        LinearLayout rootLayout = (LinearLayout) root;
        int id = R.id.rv_why_quaralix;
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (rv != null) {
            id = R.id.tv_maintext;
            AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (tv != null) {
                return new WhyUsBinding(rootLayout, rootLayout, rv, tv);
            }
        }
        // If the list is found but the main text is not, id is R.id.tv_maintext and the message
        // names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
