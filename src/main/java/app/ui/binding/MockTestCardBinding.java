/*
 * Inflates a test card item and binds its status icon, reward and right layouts, and text views
 * for level, reward, right, subtitle, title and wrong. inflate looks the nine children up in a
 * fixed order, each nested inside the success of the previous lookup. It builds the binding only
 * when all nine are present; otherwise it throws, naming the first missing id. getRoot returns the
 * card's RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

public final class MockTestCardBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final AppCompatImageView iconStatus;
    public final LinearLayout rewardLayout;
    public final LinearLayout rightLayout;
    public final AppCompatTextView rewardText;
    public final AppCompatTextView rightText;
    public final AppCompatTextView subTitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView wrongText;

    /** The level text passed to the constructor, read by the mock adapters. */
    public final AppCompatTextView levelText;

    /**
     * Parameter order differs from field order: levelText comes fifth, between rightLayout and
     * rewardText, matching the lookup order in inflate; six parameters share the type
     * AppCompatTextView, so a swapped argument compiles without error.
     */
    public MockTestCardBinding(RelativeLayout rootLayout, AppCompatImageView iconStatus, LinearLayout rewardLayout, LinearLayout rightLayout, AppCompatTextView levelText, AppCompatTextView rewardText, AppCompatTextView rightText, AppCompatTextView subTitleText, AppCompatTextView titleText, AppCompatTextView wrongText) {
        this.rootLayout = rootLayout;
        this.iconStatus = iconStatus;
        this.rewardLayout = rewardLayout;
        this.rightLayout = rightLayout;
        this.rewardText = rewardText;
        this.rightText = rightText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.wrongText = wrongText;
      this.levelText = levelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns a complete binding or throws; at most nine lookups run, stopping at the first null.
     */
    public static MockTestCardBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout attributes that depend on a parent are
        // not applied until the caller attaches it.
        View root = inflater.inflate(R.layout.recycler_item_mock_test_card, null, false);
        // missingId holds the id looked up last, reported when that view is absent
        int missingId = R.id.iv_icon_status;
        AppCompatImageView iconStatus = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
        if (iconStatus != null) {
            missingId = R.id.ll_mock_test_reward_layout;
            LinearLayout rewardLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (rewardLayout != null) {
                missingId = R.id.ll_mock_test_right_layout;
                LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                if (rightLayout != null) {
                    missingId = R.id.tv_level;
                    // The level text is looked up fourth, after the two layouts, which is why it
                    // precedes rewardText in the constructor call.
                    AppCompatTextView levelText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                    if (levelText != null) {
                        missingId = R.id.tv_mock_test_reward;
                        AppCompatTextView rewardText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                        if (rewardText != null) {
                            missingId = R.id.tv_mock_test_right;
                            AppCompatTextView rightText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                            if (rightText != null) {
                                missingId = R.id.tv_mock_test_subTitle;
                                AppCompatTextView subTitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                                if (subTitleText != null) {
                                    missingId = R.id.tv_mock_test_title;
                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                                    if (titleText != null) {
                                        missingId = R.id.tv_mock_test_wrong;
                                        AppCompatTextView wrongText = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                                        if (wrongText != null) {
                                            // The root is cast only after every child is found; a
                                            // layout root of another type throws
                                            // ClassCastException here.
                                            return new MockTestCardBinding((RelativeLayout) root, iconStatus, rewardLayout, rightLayout, levelText, rewardText, rightText, subTitleText, titleText, wrongText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the subtitle id absent, the first six lookups succeed, missingId holds the
        // subtitle id, and the title and wrong lookups never run.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
