// Generated view binding for layout post_footer (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.PostCommentBinding;
import in.quaralix.regulatory.R;

/**
 * The like, comment and share footer of a post. The views are looked up by PostCommentBinding,
 * the binding of the same footer layout; the fields below name them as the post adapter reads them.
 */
public final class PostFooterBinding implements ViewBinding {
  /**
   * Taken from views.rootView, so this binding and the wrapped one share a single root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The wrapped binding; every field below is a reference copied from one of its fields, so both
   * bindings name the same view objects and a change made through either shows in both.
   */
  @NonNull
  public final PostCommentBinding views;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView attemptsLabel;

  @NonNull
  public final TextView attemptsCountText;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * Only copies references: no lookup and no check happens here, so this works on a
   * PostCommentBinding however it was made.
   */
  public PostFooterBinding(@NonNull PostCommentBinding views) {
    this.rootView = views.rootView;
    this.views = views;
    this.likeText = views.bindPostRlLike;
    this.likeIcon = views.bindPostIvLike;
    this.commentLayout = views.bindPostRlComment;
    this.commentText = views.bindPostTvComment;
    this.commentIcon = views.bindPostIvComment;
    this.shareLayout = views.bindPostRlShare;
    this.shareText = views.bindPostTvShare;
    this.shareIcon = views.bindPostIvShare;
    this.likeCountText = views.bindPostTvStatLikeCount;
    this.commentCountText = views.bindPostTvStatCommentsCount;
    this.attemptsLabel = views.bindPostTvStatAttemptsSeparator;
    this.attemptsCountText = views.bindPostTvStatAttemptsCount;
    this.commentsList = views.bindPostRvComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it is done below, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.post_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFooterBinding bind(@NonNull View rootView) {
    // All lookup is left to PostCommentBinding.bind; whatever it does when a footer view is
    // missing is what this method does, and a successful result is only rewrapped.
    return new PostFooterBinding(PostCommentBinding.bind(rootView));
  }
}
