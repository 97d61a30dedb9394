/*
 * Binds a Toolbar-rooted wallet layout: bind finds the wallet layout, a container, the toolbar
 * text, the amount text, the icon and the time text among the root's children, and the constructor
 * spreads those views and the root over twenty-one public fields. Many fields are aliases of one
 * view, so text set through any alias shows on the same widget. A missing child throws a
 * NullPointerException naming it, and the root must be a Toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class WalletBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootToolbar;

    @NonNull
    public final LinearLayout walletLayout;

    /**
     * When built by bind this is the same object as rootToolbar, since both come from the root
     * view.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final TextView walletAmountText;

    @NonNull
    public final ImageView walletIcon;

    @NonNull
    public final TextView walletTimeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView timeText;

    /**
     * titleText, walletTitle, appNameTextView and title all point at toolbarText; amountText,
     * walletAmount and walletAmountTextView point at walletAmountText; timeText, walletTime and
     * walletTimeTextView point at walletTimeText.
     */
    @NonNull
    public final TextView titleText;

    /**
     * walletRoot, walletContainer and baseWalletLayout all point at walletLayout, and
     * walletImageView points at walletIcon.
     */
    @NonNull
    public final LinearLayout walletRoot;

    @NonNull
    public final TextView walletAmount;

    @NonNull
    public final TextView walletTime;

    @NonNull
    public final TextView walletTitle;

    @NonNull
    public final LinearLayout walletContainer;

    @NonNull
    public final TextView appNameTextView;

    @NonNull
    public final LinearLayout baseWalletLayout;

    @NonNull
    public final TextView walletAmountTextView;

    @NonNull
    public final ImageView walletImageView;

    @NonNull
    public final TextView walletTimeTextView;
    /** The name the permalink screen uses for toolbarText. */
    public final TextView title;


    /**
     * The RelativeLayout containerLayout argument is not stored; every other argument lands in at
     * least one field.
     */
    public WalletBinding(@NonNull Toolbar rootToolbar, @NonNull LinearLayout walletLayout,
            @NonNull RelativeLayout containerLayout, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarText, @NonNull TextView walletAmountText,
            @NonNull ImageView walletIcon, @NonNull TextView walletTimeText) {
        this.rootToolbar = rootToolbar;
        this.walletLayout = walletLayout;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.title = toolbarText;
        this.walletAmountText = walletAmountText;
        this.walletIcon = walletIcon;
        this.walletTimeText = walletTimeText;
        this.amountText = walletAmountText;
        this.timeText = walletTimeText;
        this.titleText = toolbarText;
        this.walletRoot = walletLayout;
        this.walletAmount = walletAmountText;
        this.walletTime = walletTimeText;
        this.walletTitle = toolbarText;
        this.walletContainer = walletLayout;
        this.appNameTextView = toolbarText;
        this.baseWalletLayout = walletLayout;
        this.walletAmountTextView = walletAmountText;
        this.walletImageView = walletIcon;
        this.walletTimeTextView = walletTimeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootToolbar;
    }

    @NonNull
    public static WalletBinding bind(@NonNull View rootView) {
        // Holds the ID in progress, so a break reports the first absent view; e.g. with
        // base_wallet_layout present but llContainer absent, the message names llContainer.
        int id;

        missingId: {
            id = R.id.base_wallet_layout;
            LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break missingId;
            }

            // Checked so the layout must contain llContainer, although the binding does not keep
            // it.
            id = R.id.llContainer;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Cast instead of looked up because findChildViewById searches only children; a root
            // that is not a Toolbar throws ClassCastException here, after the first two lookups
            // have passed.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.toolbar_txt;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }

            id = R.id.wallet_amount_text_view;
            TextView walletAmountText = ViewBindings.findChildViewById(rootView, id);
            if (walletAmountText == null) {
                break missingId;
            }

            id = R.id.wallet_icon;
            ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
            if (walletIcon == null) {
                break missingId;
            }

            id = R.id.wallet_time_text_view;
            TextView walletTimeText = ViewBindings.findChildViewById(rootView, id);
            if (walletTimeText == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so the first and fourth arguments are
            // the same Toolbar.
            return new WalletBinding((Toolbar) rootView, walletLayout, containerLayout, toolbar, toolbarText, walletAmountText, walletIcon, walletTimeText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
