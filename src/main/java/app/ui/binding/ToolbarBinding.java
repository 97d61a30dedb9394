/*
 * Binds a Toolbar root and its spinner and title children. bind requires four child views and
 * throws a NullPointerException with the resource name of the first one missing. The root Toolbar
 * is stored twice, as rootView and as toolbar, and the spinner and title views are also stored
 * under short names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
    public final Toolbar rootView;

    /**
     * The same object as rootView when the binding is created by bind.
     */
    public final Toolbar toolbar;

    public final ImageView toolbarIvSpinner;

    public final RelativeLayout toolbarRlSpinner;

    public final TextView toolbarTvSpinner;

    public final TextView toolbarTvTitle;

    /** The spinner and title views under the names the articles screens use. */
    public final TextView spinnerText;

    public final RelativeLayout spinnerLayout;

    public final TextView titleText;

    /**
     * The spinner image has no short alias; only the spinner text, the spinner layout and the
     * title get one.
     */
    public ToolbarBinding(Toolbar rootView, Toolbar toolbar,
                          ImageView toolbarIvSpinner, RelativeLayout toolbarRlSpinner,
                          TextView toolbarTvSpinner, TextView toolbarTvTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarIvSpinner = toolbarIvSpinner;
        this.toolbarRlSpinner = toolbarRlSpinner;
        this.toolbarTvSpinner = toolbarTvSpinner;
        this.toolbarTvTitle = toolbarTvTitle;
        this.spinnerText = toolbarTvSpinner;
        this.spinnerLayout = toolbarRlSpinner;
        this.titleText = toolbarTvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a Toolbar fails with
        // ClassCastException before any child view is checked.
        Toolbar toolbar = (Toolbar) rootView;
        int id = R.id.toolbar_iv_spinner;
        ImageView ivSpinner = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSpinner != null) {
            id = R.id.toolbar_rl_spinner;
            RelativeLayout rlSpinner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSpinner != null) {
                id = R.id.toolbar_tv_spinner;
                TextView tvSpinner = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvSpinner != null) {
                    id = R.id.toolbar_tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The Toolbar is passed as both rootView and toolbar.
                        return new ToolbarBinding(toolbar, toolbar, ivSpinner, rlSpinner, tvSpinner, tvTitle);
                    }
                }
            }
        }
        // id names the failed lookup; an absent title text with all spinner views present gives
        // R.id.toolbar_tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
