/*
 * Binds a layout holding an error message, a no connection message and a progress spinner. bind
 * checks that nine child views exist in a fixed order, stops at the first absent one and throws
 * with its resource name, and otherwise hands them all to the constructor. The constructor keeps
 * the layouts and the spinner, each under a second name as well, so several fields point at one
 * view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Also reachable as loadingLayout and retryButton; all three fields refer to the same
     * LinearLayout.
     */
    public final LinearLayout errorLayout;

    /**
     * bind sets this from the root itself, so errorContainer, rootLayout and rootView are one
     * object when the binding is built that way.
     */
    public final RelativeLayout rootLayout;

    /**
     * Also reachable as offlineButton.
     */
    public final LinearLayout noConnectionLayout;

    /**
     * Also reachable as progressBar.
     */
    public final ProgressBar progressCircular;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final RelativeLayout errorContainer;

    @NonNull
    public final LinearLayout retryButton;

    @NonNull
    public final LinearLayout offlineButton;

    /**
     * Each alias is assigned from the same argument as its primary field, and all fields are
     * final, so a pair of names can never point at different views.
     */
    public ErrorStateBinding(RelativeLayout rootView,
                             AppCompatTextView dataErrorText, AppCompatImageView errorIcon,
                             LinearLayout errorLayout, RelativeLayout rootLayout,
                             LinearLayout noConnectionLayout, AppCompatTextView noConnectionText,
                             AppCompatImageView noInternetIcon, ProgressBar progressCircular,
                             AppCompatTextView refreshTv, AppCompatTextView tryAgainTv) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.rootLayout = rootLayout;
        this.noConnectionLayout = noConnectionLayout;
        this.progressCircular = progressCircular;
        this.progressBar = progressCircular;
        this.loadingLayout = errorLayout;
        this.errorContainer = rootLayout;
        this.retryButton = errorLayout;
        this.offlineButton = noConnectionLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a RelativeLayout, but the cast runs only after the first three lookups
     * succeed. A wrong root type combined with a missing error text therefore still fails with the
     * NullPointerException rather than ClassCastException.
     */
    public static ErrorStateBinding bind(View rootView) {
        int id = R.id.data_error_text;
        AppCompatTextView dataErrorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (dataErrorText != null) {
            id = R.id.error_icon;
            AppCompatImageView errorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorIcon != null) {
                id = R.id.error_layout;
                LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (errorLayout != null) {
                    RelativeLayout rootViewRel = (RelativeLayout) rootView;
                    id = R.id.no_connection_layout;
                    LinearLayout noConnectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (noConnectionLayout != null) {
                        id = R.id.no_connection_text;
                        AppCompatTextView noConnectionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (noConnectionText != null) {
                            id = R.id.no_internet_icon;
                            AppCompatImageView noInternetIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (noInternetIcon != null) {
                                id = R.id.progress_circular;
                                ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (progressCircular != null) {
                                    id = R.id.refresh_tv;
                                    AppCompatTextView refreshTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (refreshTv != null) {
                                        id = R.id.try_again_tv;
                                        AppCompatTextView tryAgainTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tryAgainTv != null) {
                                            // The root is passed both as rootView and as
                                            // rootLayout. Every argument was checked for null
                                            // above, so this path never gives the constructor a
                                            // null view.
                                            return new ErrorStateBinding(rootViewRel,
                                                    dataErrorText,
                                                    errorIcon,
                                                    errorLayout,
                                                    rootViewRel,
                                                    noConnectionLayout,
                                                    noConnectionText,
                                                    noInternetIcon,
                                                    progressCircular,
                                                    refreshTv,
                                                    tryAgainTv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then names that view; a missing
        // refresh text leaves id at R.id.refresh_tv, so the message names it.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
