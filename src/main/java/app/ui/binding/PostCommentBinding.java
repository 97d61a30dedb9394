/*
 * Binds a post's action and stats area: icons and containers for like, comment and share, count
 * texts for likes, comments and attempts, a comments RecyclerView, and top and bottom edge views.
 * bind looks up seventeen child views in a fixed order, each only after the previous one was
 * found. It throws a NullPointerException naming the first missing view. All seventeen, including
 * the two table rows, must exist before the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBindings;

public final class PostCommentBinding implements ViewBinding {
    /**
     * The RelativeLayout passed to bind, which getRoot returns.
     */
    public final RelativeLayout rootView;

    /**
     * Found under bind_post_iv_comment. Like the other ImageView fields, the layout only needs an
     * ImageView or a subclass there, because bind casts to ImageView.
     */
    public final ImageView bindPostIvComment;

    public final ImageView bindPostIvLike;

    public final ImageView bindPostIvShare;

    /**
     * Found under bind_post_rl_comment. This view and bindPostRlShare must be RelativeLayouts or
     * subclasses for bind's casts to pass.
     */
    public final RelativeLayout bindPostRlComment;

    public final TextView bindPostRlLike;

    public final RelativeLayout bindPostRlShare;

    /**
     * bind sets no adapter or layout manager on this list, so it shows nothing until the caller
     * sets both.
     */
    public final RecyclerView bindPostRvComments;

    public final TextView bindPostTvComment;

    public final TextView bindPostTvShare;

    /**
     * bind requires the attempts count and its separator under two distinct IDs, so both must be
     * in the layout even when one is hidden.
     */
    public final TextView bindPostTvStatAttemptsCount;

    public final TextView bindPostTvStatAttemptsSeparator;

    /**
     * bind sets no text on the count views, so they show whatever the layout declares until the
     * caller fills them.
     */
    public final TextView bindPostTvStatCommentsCount;

    public final TextView bindPostTvStatLikeCount;

    /**
     * The top and bottom views are typed as plain View, so bind accepts any view type under
     * view_bottom and view_top.
     */
    public final View viewBottom;

    public final View viewTop;

    /**
     * Arguments follow bind's lookup order, so a new view must be added at the same position in
     * both places. Nothing here checks for null; only bind does.
     */
    public PostCommentBinding(RelativeLayout rootView, TableRow actionRow,
                              ImageView bindPostIvComment, ImageView bindPostIvLike,
                              ImageView bindPostIvShare, RelativeLayout bindPostRlComment,
                              TextView bindPostRlLike, RelativeLayout bindPostRlShare,
                              RecyclerView bindPostRvComments, TextView bindPostTvComment,
                              TextView bindPostTvShare, TextView bindPostTvStatAttemptsCount,
                              TextView bindPostTvStatAttemptsSeparator, TextView bindPostTvStatCommentsCount,
                              TextView bindPostTvStatLikeCount, TableRow countRow,
                              View viewBottom, View viewTop) {
        this.rootView = rootView;
        this.bindPostIvComment = bindPostIvComment;
        this.bindPostIvLike = bindPostIvLike;
        this.bindPostIvShare = bindPostIvShare;
        this.bindPostRlComment = bindPostRlComment;
        this.bindPostRlLike = bindPostRlLike;
        this.bindPostRlShare = bindPostRlShare;
        this.bindPostRvComments = bindPostRvComments;
        this.bindPostTvComment = bindPostTvComment;
        this.bindPostTvShare = bindPostTvShare;
        this.bindPostTvStatAttemptsCount = bindPostTvStatAttemptsCount;
        this.bindPostTvStatAttemptsSeparator = bindPostTvStatAttemptsSeparator;
        this.bindPostTvStatCommentsCount = bindPostTvStatCommentsCount;
        this.bindPostTvStatLikeCount = bindPostTvStatLikeCount;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a RelativeLayout. That is checked only by the final cast, after every
     * lookup has succeeded, so a missing view is reported before a wrong root type.
     */
    public static PostCommentBinding bind(View rootView) {
        int id = R.id.action_row;
        // Each ViewBindings.findChildViewById call searches below rootView and returns null when
        // no view has that ID; those nulls drive the nested checks.
        TableRow actionRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
        if (actionRow != null) {
            id = R.id.bind_post_iv_comment;
            ImageView bindPostIvComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bindPostIvComment != null) {
                id = R.id.bind_post_iv_like;
                ImageView bindPostIvLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (bindPostIvLike != null) {
                    id = R.id.bind_post_iv_share;
                    ImageView bindPostIvShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (bindPostIvShare != null) {
                        id = R.id.bind_post_rl_comment;
                        RelativeLayout bindPostRlComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bindPostRlComment != null) {
                            id = R.id.bind_post_rl_like;
                            // The view under bind_post_rl_like is cast to TextView, while the
                            // comment and share entries are cast to RelativeLayout. The layout
                            // must declare a TextView there, or the cast throws
                            // ClassCastException.
                            TextView bindPostRlLike = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (bindPostRlLike != null) {
                                id = R.id.bind_post_rl_share;
                                RelativeLayout bindPostRlShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (bindPostRlShare != null) {
                                    id = R.id.bind_post_rv_comments;
                                    RecyclerView bindPostRvComments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (bindPostRvComments != null) {
                                        id = R.id.bind_post_tv_comment;
                                        TextView bindPostTvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (bindPostTvComment != null) {
                                            id = R.id.bind_post_tv_share;
                                            TextView bindPostTvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (bindPostTvShare != null) {
                                                id = R.id.bind_post_tv_stat_attempts_count;
                                                TextView bindPostTvStatAttemptsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (bindPostTvStatAttemptsCount != null) {
                                                    id = R.id.bind_post_tv_stat_attempts_separator;
                                                    TextView bindPostTvStatAttemptsSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (bindPostTvStatAttemptsSeparator != null) {
                                                        id = R.id.bind_post_tv_stat_comments_count;
                                                        TextView bindPostTvStatCommentsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (bindPostTvStatCommentsCount != null) {
                                                            id = R.id.bind_post_tv_stat_like_count;
                                                            TextView bindPostTvStatLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (bindPostTvStatLikeCount != null) {
                                                                // The count row is the fifteenth lookup. If the like
                                                                // count text is found but this row is missing, id is
                                                                // R.id.count_row and the message names it.
                                                                id = R.id.count_row;
                                                                TableRow countRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
                                                                if (countRow != null) {
                                                                    id = R.id.view_bottom;
                                                                    View viewBottom = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewBottom != null) {
                                                                        id = R.id.view_top;
                                                                        View viewTop = ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewTop != null) {
                                                                            // Only reached when every nested check passed, so
                                                                            // every argument is non-null.
                                                                            return new PostCommentBinding((RelativeLayout) rootView,
                                                                                    actionRow,
                                                                                    bindPostIvComment,
                                                                                    bindPostIvLike,
                                                                                    bindPostIvShare,
                                                                                    bindPostRlComment,
                                                                                    bindPostRlLike,
                                                                                    bindPostRlShare,
                                                                                    bindPostRvComments,
                                                                                    bindPostTvComment,
                                                                                    bindPostTvShare,
                                                                                    bindPostTvStatAttemptsCount,
                                                                                    bindPostTvStatAttemptsSeparator,
                                                                                    bindPostTvStatCommentsCount,
                                                                                    bindPostTvStatLikeCount,
                                                                                    countRow,
                                                                                    viewBottom,
                                                                                    viewTop);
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
            }
        }
        // Control falls through from whichever check failed first. id was reassigned just before
        // that lookup, so getResourceName gives the missing view's full resource name for the
        // message; a missing share icon gives the name of bind_post_iv_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
