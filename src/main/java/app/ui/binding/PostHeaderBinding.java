/*
 * Binds a post's header: badge icon, badge name and badge holder, a more icon, category, posting
 * time and poster texts, and a letter icon for the poster. bind looks up eleven child views in
 * order and throws a NullPointerException naming the first one absent; otherwise it builds the
 * binding. Each of the nine stored child views is kept under two names, a bind_post-style name and
 * a short one, and both point at the same view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import in.quaralix.prep.views.MaterialLetterIcon;
import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class PostHeaderBinding implements ViewBinding {
    /**
     * The RelativeLayout passed to bind, which getRoot returns.
     */
    public final RelativeLayout rootView;

    public final ImageView bindPostIvBadgeIcon;

    public final ImageView bindPostIvMore;

    /**
     * Also reachable as badgeLayout; bind requires it under bind_post_rl_badge_holder.
     */
    public final RelativeLayout bindPostRlBadgeHolder;

    public final RelativeLayout bindPostRlHeader;

    public final TextView bindPostTvBadgeName;

    public final TextView bindPostTvCategory;

    public final TextView bindPostTvPostedAt;

    public final TextView bindPostTvPostedBy;

    /**
     * Typed MaterialLetterIcon, not TextView. bind casts the view under
     * bind_post_tv_posted_by_initial to that type, so the layout must use it there.
     */
    public final MaterialLetterIcon bindPostTvPostedByInitial;

    /**
     * The short-named fields below are aliases set in the constructor from the same arguments as
     * the bind_post fields; for example, categoryText is bindPostTvCategory and badgeIcon is
     * bindPostIvBadgeIcon.
     */
    @NonNull
    public final TextView categoryText;

    @NonNull
    public final MaterialLetterIcon letterIcon;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * Arguments follow bind's lookup order, with lineDivider and rlPostBy last. Nothing here
     * checks for null, so a caller who builds the binding directly gets none of bind's guarantees.
     */
    public PostHeaderBinding(RelativeLayout rootView, ImageView bindPostIvBadgeIcon,
                             ImageView bindPostIvMore, RelativeLayout bindPostRlBadgeHolder,
                             RelativeLayout bindPostRlHeader, TextView bindPostTvBadgeName,
                             TextView bindPostTvCategory, TextView bindPostTvPostedAt,
                             TextView bindPostTvPostedBy, MaterialLetterIcon bindPostTvPostedByInitial,
                             TextView lineDivider, RelativeLayout rlPostBy) {
        this.rootView = rootView;
        this.bindPostIvBadgeIcon = bindPostIvBadgeIcon;
        this.bindPostIvMore = bindPostIvMore;
        this.bindPostRlBadgeHolder = bindPostRlBadgeHolder;
        this.bindPostRlHeader = bindPostRlHeader;
        this.bindPostTvBadgeName = bindPostTvBadgeName;
        this.bindPostTvCategory = bindPostTvCategory;
        this.bindPostTvPostedAt = bindPostTvPostedAt;
        this.bindPostTvPostedBy = bindPostTvPostedBy;
        this.bindPostTvPostedByInitial = bindPostTvPostedByInitial;
        // The aliases are assigned from the same parameters as their primary fields, so each pair
        // holds one view. Changing one assignment without its partner would make the two names
        // refer to different views.
        this.categoryText = bindPostTvCategory;
        this.letterIcon = bindPostTvPostedByInitial;
        this.usernameText = bindPostTvPostedBy;
        this.dateText = bindPostTvPostedAt;
        this.menuIcon = bindPostIvMore;
        this.headerLayout = bindPostRlHeader;
        this.badgeLayout = bindPostRlBadgeHolder;
        this.badgeText = bindPostTvBadgeName;
        this.badgeIcon = bindPostIvBadgeIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a RelativeLayout. That cast happens only in the final constructor call,
     * after all eleven lookups succeed, so a missing view is reported first.
     */
    public static PostHeaderBinding bind(View rootView) {
        int id = R.id.bind_post_iv_badge_icon;
        ImageView bindPostIvBadgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bindPostIvBadgeIcon != null) {
            id = R.id.bind_post_iv_more;
            ImageView bindPostIvMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bindPostIvMore != null) {
                id = R.id.bind_post_rl_badge_holder;
                RelativeLayout bindPostRlBadgeHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (bindPostRlBadgeHolder != null) {
                    id = R.id.bind_post_rl_header;
                    RelativeLayout bindPostRlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bindPostRlHeader != null) {
                        id = R.id.bind_post_tv_badge_name;
                        TextView bindPostTvBadgeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (bindPostTvBadgeName != null) {
                            id = R.id.bind_post_tv_category;
                            TextView bindPostTvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (bindPostTvCategory != null) {
                                id = R.id.bind_post_tv_posted_at;
                                TextView bindPostTvPostedAt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (bindPostTvPostedAt != null) {
                                    id = R.id.bind_post_tv_posted_by;
                                    TextView bindPostTvPostedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (bindPostTvPostedBy != null) {
                                        id = R.id.bind_post_tv_posted_by_initial;
                                        MaterialLetterIcon bindPostTvPostedByInitial = (MaterialLetterIcon) ViewBindings.findChildViewById(rootView, id);
                                        if (bindPostTvPostedByInitial != null) {
                                            // The divider is looked up as a TextView under
                                            // line_divider; a plain View there would fail the cast
                                            // with ClassCastException.
                                            id = R.id.line_divider;
                                            TextView lineDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (lineDivider != null) {
                                                id = R.id.rl_post_by;
                                                RelativeLayout rlPostBy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rlPostBy != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views.
                                                    return new PostHeaderBinding((RelativeLayout) rootView,
                                                            bindPostIvBadgeIcon,
                                                            bindPostIvMore,
                                                            bindPostRlBadgeHolder,
                                                            bindPostRlHeader,
                                                            bindPostTvBadgeName,
                                                            bindPostTvCategory,
                                                            bindPostTvPostedAt,
                                                            bindPostTvPostedBy,
                                                            bindPostTvPostedByInitial,
                                                            lineDivider,
                                                            rlPostBy);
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
        // Each step sets id before its lookup, so id names the one that failed. If the more icon
        // is absent, id is R.id.bind_post_iv_more, and the badge holder and later views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
