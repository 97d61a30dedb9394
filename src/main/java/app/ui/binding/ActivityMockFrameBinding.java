/*
 * Inflates a screen layout and resolves its app bar, content frame, toolbar and wallet layer. If a
 * required view cannot be found, it fails at once with that view's id. inflate performs the
 * lookups in a fixed order, each nested inside the previous success, and hands the found views to
 * the constructor. The wallet layer view is first passed to WalletBinding.bind to produce the
 * nested binding kept in walletLayer. getRoot returns the inflated RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

public final class ActivityMockFrameBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final FrameLayout container;
    public final Toolbar toolbar;
    public final WalletBinding walletLayer;

    public ActivityMockFrameBinding(RelativeLayout rootLayout, AppBarLayout appBarLayout, RelativeLayout localRoot, FrameLayout container, Toolbar toolbar, WalletBinding walletLayer) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.toolbar = toolbar;
        this.walletLayer = walletLayer;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns a complete binding or throws NullPointerException naming the first required view not
     * found; lookups after that one are never run.
     */
    public static ActivityMockFrameBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the root gets no parent layout params
        // here and the caller places it.
        View root = inflater.inflate(R.layout.activity_mock_frame, null, false);
        // missingId holds the id looked up last, reported when that view is absent
        int missingId = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, missingId);
        if (appBarLayout != null) {
            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException before the remaining lookups.
            RelativeLayout rootLayout = (RelativeLayout) root;
            missingId = R.id.fl_container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
            if (container != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, missingId);
                if (toolbar != null) {
                    missingId = R.id.wallet_layer;
                    View walletLayerView = ViewBindings.findChildViewById(root, missingId);
                    if (walletLayerView != null) {
                        // The found view is handed to WalletBinding.bind, and the result is what
                        // walletLayer holds.
                        WalletBinding walletLayer = WalletBinding.bind(walletLayerView);
                        return new ActivityMockFrameBinding(rootLayout, appBarLayout, rootLayout, container, toolbar, walletLayer);
                    }
                }
            }
        }
        // Example: if the toolbar lookup returned null, missingId still holds the toolbar id, so
        // the message names that resource; getResourceName itself throws if the id is unknown to
        // the resources.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
