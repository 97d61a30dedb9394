/*
 * Binds navmenu_row_navigation, a row with an icon and a name text. inflate() looks up both
 * children, throws with the missing view's resource name if either is absent, and passes the root
 * twice to the constructor. title and icon are second names for navName and navIcon.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class NavMenuRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatImageView navIcon;

    public final AppCompatTextView navName;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView icon;

    public NavMenuRowBinding(RelativeLayout rootView, AppCompatImageView navIcon,
            RelativeLayout root, AppCompatTextView navName) {
        this.rootView = rootView;
        this.navIcon = navIcon;
        this.navName = navName;
        this.title = navName;
        this.icon = navIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NavMenuRowBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.navmenu_row_navigation, null, false);
        int id;
        missingId: {
            id = R.id.iv_navigation_icon;
            AppCompatImageView navIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (navIcon == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since findChildViewById searches only the
            // root's children. The cast sits between the two lookups but does not change which ID
            // a failure reports.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tv_nav_name;
            AppCompatTextView navName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (navName == null) {
                break missingId;
            }

            // root fills both RelativeLayout parameters, so getRoot() returns the inflated view.
            return new NavMenuRowBinding(root, navIcon, root, navName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
