/*
 * Inflates the large variant of the five-slot icon banner and binds each slot's logo image,
 * container layout and label. inflate searches for the logo ids one to five, then the item ids,
 * then the label ids, nesting each lookup inside the previous success. Only a complete set reaches
 * the constructor, with the root cast to TableRow. Fields come in two sets: short names for all
 * fifteen views, plus iv/rl-prefixed aliases for logos and items that are assigned the very same
 * objects. getRoot returns the row.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

/**
 * All fields are final and set once in the constructor; changes made to the views through either
 * alias are visible through the other.
 */
public final class FeedNewIconsLargeBannerBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot.
     */
    public final TableRow rootRow;
    /**
     * Logo images for the five slots; ivLogoN is assigned the same view as logoN.
     */
    public final AppCompatImageView logo1;
    public final AppCompatImageView logo2;
    public final AppCompatImageView logo3;
    public final AppCompatImageView logo4;
    public final AppCompatImageView logo5;
    /**
     * Container per slot; rlItemN is assigned the same view as itemN, so click handling set
     * through either name lands on one view.
     */
    public final RelativeLayout item1;
    public final RelativeLayout item2;
    public final RelativeLayout item3;
    public final RelativeLayout item4;
    public final RelativeLayout item5;
    /**
     * Labels per slot; these have no prefixed alias fields.
     */
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;

    /**
     * Filled from the same parameters as the short-named logo and item fields, so after inflate
     * they are never null.
     */
    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final RelativeLayout rlItem1;

    @NonNull
    public final AppCompatImageView ivLogo2;

    @NonNull
    public final RelativeLayout rlItem2;

    @NonNull
    public final AppCompatImageView ivLogo3;

    @NonNull
    public final RelativeLayout rlItem3;

    @NonNull
    public final AppCompatImageView ivLogo4;

    @NonNull
    public final RelativeLayout rlItem4;

    @NonNull
    public final AppCompatImageView ivLogo5;

    @NonNull
    public final RelativeLayout rlItem5;

    public FeedNewIconsLargeBannerBinding(TableRow rootRow, AppCompatImageView logo1, AppCompatImageView logo2, AppCompatImageView logo3, AppCompatImageView logo4, AppCompatImageView logo5, RelativeLayout item1, RelativeLayout item2, RelativeLayout item3, RelativeLayout item4, RelativeLayout item5, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5) {
        this.rootRow = rootRow;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logo3 = logo3;
        this.logo4 = logo4;
        this.logo5 = logo5;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        // These assignments reuse the parameters, so the aliases share identity with the
        // short-named fields.
        this.ivLogo1 = logo1;
        this.rlItem1 = item1;
        this.ivLogo2 = logo2;
        this.rlItem2 = item2;
        this.ivLogo3 = logo3;
        this.rlItem3 = item3;
        this.ivLogo4 = logo4;
        this.rlItem4 = item4;
        this.ivLogo5 = logo5;
        this.rlItem5 = item5;
    }

    @Override
    public View getRoot() {
        return rootRow;
    }

    /**
     * Produces a complete binding or throws NullPointerException with the resource name of the
     * first missing view; lookups stop at that view.
     */
    public static FeedNewIconsLargeBannerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and left unattached; the caller adds the row to its container.
        View root = inflater.inflate(R.layout.layout_feed_new_icons_large_banner, null, false);
        // missingId holds the id looked up last, reported when that view is absent
        int missingId = R.id.iv_logo_1;
        // Each cast relies on the layout giving this id to a view of the expected class; a
        // mismatch throws ClassCastException, not the missing-view exception.
        AppCompatImageView logo1 = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
        if (logo1 != null) {
            missingId = R.id.iv_logo_2;
            AppCompatImageView logo2 = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (logo2 != null) {
                missingId = R.id.iv_logo_3;
                AppCompatImageView logo3 = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                if (logo3 != null) {
                    missingId = R.id.iv_logo_4;
                    AppCompatImageView logo4 = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                    if (logo4 != null) {
                        missingId = R.id.iv_logo_5;
                        AppCompatImageView logo5 = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
                        if (logo5 != null) {
                            // Item containers are looked up after all five logos, so a missing
                            // logo is reported ahead of any missing item.
                            missingId = R.id.rl_item_1;
                            RelativeLayout item1 = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
                            if (item1 != null) {
                                missingId = R.id.rl_item_2;
                                RelativeLayout item2 = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
                                if (item2 != null) {
                                    missingId = R.id.rl_item_3;
                                    RelativeLayout item3 = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
                                    if (item3 != null) {
                                        missingId = R.id.rl_item_4;
                                        RelativeLayout item4 = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
                                        if (item4 != null) {
                                            missingId = R.id.rl_item_5;
                                            RelativeLayout item5 = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
                                            if (item5 != null) {
                                                missingId = R.id.tv_label_1;
                                                AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                                                if (label1 != null) {
                                                    missingId = R.id.tv_label_2;
                                                    AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                                                    if (label2 != null) {
                                                        missingId = R.id.tv_label_3;
                                                        AppCompatTextView label3 = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                                                        if (label3 != null) {
                                                            missingId = R.id.tv_label_4;
                                                            AppCompatTextView label4 = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                                                            if (label4 != null) {
                                                                missingId = R.id.tv_label_5;
                                                                AppCompatTextView label5 = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                                                                if (label5 != null) {
                                                                    // The TableRow cast is reached only after every
                                                                    // child is found; another root type fails here with
                                                                    // ClassCastException.
                                                                    return new FeedNewIconsLargeBannerBinding((TableRow) root, logo1, logo2, logo3, logo4, logo5, item1, item2, item3, item4, item5, label1, label2, label3, label4, label5);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with all logos present but the first item id absent, missingId holds that item
        // id, the labels are never looked up, and the message names the item.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
