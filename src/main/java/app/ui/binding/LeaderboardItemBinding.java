/*
 * Binds one leaderboard row layout. bind looks up every required child by ID in a fixed order,
 * throws a NullPointerException naming the first ID not found, and passes all the views to the
 * constructor. The constructor stores a subset of those views and then exposes many of them again
 * under second names, so several fields point at one view object. The root RelativeLayout serves
 * as both rootView and itemLayout. Some looked-up views, such as the card and the table rows, are
 * only checked for presence and are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import in.quaralix.prep.views.MaterialLetterIcon;
import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class LeaderboardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View shadowFalse;

  @NonNull
  public final View shadowTrue;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * The same object is also exposed as avatar.
   */
  @NonNull
  public final MaterialLetterIcon userInitial;

  /**
   * Also exposed as loadingView and userProgress.
   */
  @NonNull
  public final ProgressBar userDetailProgress;

  @NonNull
  public final RelativeLayout badgeHolder;

  @NonNull
  public final RelativeLayout pointsHolder;

  /**
   * Same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout rankHolder;

  @NonNull
  public final RelativeLayout userDetailLayout;

  @NonNull
  public final TextView nextBadge;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView username;

  /**
   * Also exposed under the field progressBar, which is a RelativeLayout despite its name and not a
   * ProgressBar.
   */
  @NonNull
  public final RelativeLayout progressCompleted;

  @NonNull
  public final View progressFull;

  @NonNull
  public final TextView badgeName;

  /**
   * Only the arguments copied to fields stay reachable. backView, imageHolder, lineDivider,
   * rowLayout and the table rows are dropped after bind has confirmed they exist.
   */
  public LeaderboardItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView backView,
      @NonNull ImageView selectIcon, @NonNull View shadowFalse, @NonNull View shadowTrue,
      @NonNull ImageView badgeIcon, @NonNull MaterialLetterIcon userInitial,
      @NonNull ProgressBar userDetailProgress, @NonNull RelativeLayout badgeHolder,
      @NonNull RelativeLayout pointsHolder, @NonNull RelativeLayout itemLayout,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout rankHolder,
      @NonNull RelativeLayout userDetailLayout, @NonNull TextView nextBadge,
      @NonNull TextView points, @NonNull TextView rank, @NonNull TextView remaining,
      @NonNull TextView username, @NonNull RelativeLayout progressCompleted,
      @NonNull View progressFull, @NonNull TextView badgeName,
      @NonNull RelativeLayout imageHolder, @NonNull TextView lineDivider,
      @NonNull TableRow progressRow, @NonNull TableRow postByRow,
      @NonNull RelativeLayout rowLayout, @NonNull TableRow iconsRow,
      @NonNull TableRow shadowRow) {
    this.rootView = rootView;
    this.shadowFalse = shadowFalse;
    this.shadowTrue = shadowTrue;
    this.badgeIcon = badgeIcon;
    this.userInitial = userInitial;
    this.userDetailProgress = userDetailProgress;
    this.badgeHolder = badgeHolder;
    this.pointsHolder = pointsHolder;
    this.itemLayout = itemLayout;
    this.rankHolder = rankHolder;
    this.userDetailLayout = userDetailLayout;
    this.nextBadge = nextBadge;
    this.points = points;
    this.rank = rank;
    this.remaining = remaining;
    this.username = username;
    this.progressCompleted = progressCompleted;
    this.progressFull = progressFull;
    this.badgeName = badgeName;
    // selectIcon and progressHolder are the only stored views that have no earlier field. Each
    // assignment after them gives a second name to a view already stored, for example nameText and
    // usernameText both equal username.
    this.selectIcon = selectIcon;
    this.progressHolder = progressLayout;
    this.userDetail = userDetailLayout;
    this.userProgress = userDetailProgress;
    this.badgeNameText = badgeName;
    this.usernameText = username;
    this.rankText = rank;
    this.pointsText = points;
    this.remainingText = remaining;
    this.nextBadgeText = nextBadge;
    this.avatar = userInitial;
    this.badgeText = badgeName;
    this.nameText = username;
    this.pointsNeededText = remaining;
    this.nextLevelText = nextBadge;
    this.loadingView = userDetailProgress;
    this.contentView = userDetailLayout;
    this.progressBar = progressCompleted;
    this.levelLeft = shadowFalse;
    this.levelRight = shadowTrue;
  }

  /**
   * The names the discussion list's profile card uses for the views above: levelLeft is the
   * reached part of the level row, levelRight the rest, as the leaderboard screen weighs them.
   */
  @NonNull
  public final MaterialLetterIcon avatar;
  /**
   * badgeText equals badgeName, nameText equals username, pointsNeededText equals remaining, and
   * nextLevelText equals nextBadge.
   */
  @NonNull
  public final TextView badgeText, nameText, pointsNeededText, nextLevelText;
  /**
   * Same ProgressBar as userDetailProgress.
   */
  @NonNull
  public final ProgressBar loadingView;
  /**
   * contentView equals userDetailLayout and progressBar equals progressCompleted.
   */
  @NonNull
  public final RelativeLayout contentView, progressBar;
  /**
   * levelLeft is shadowFalse and levelRight is shadowTrue.
   */
  @NonNull
  public final View levelLeft, levelRight;

  /** The names the leaderboard screen's header uses for the views above. */
  @NonNull
  public final ImageView selectIcon;
  /**
   * progressHolder is the layout found under bind_lbd_rl_progress; userDetail equals
   * userDetailLayout.
   */
  @NonNull
  public final RelativeLayout progressHolder, userDetail;
  /**
   * Same ProgressBar as userDetailProgress and loadingView.
   */
  @NonNull
  public final ProgressBar userProgress;
  /**
   * In order, these alias badgeName, username, rank, points, remaining and nextBadge.
   */
  @NonNull
  public final TextView badgeNameText, usernameText, rankText, pointsText, remainingText, nextBadgeText;

  /**
   * rootView must be a RelativeLayout, and each child must match the type it is cast to, or a
   * ClassCastException is thrown instead of the missing-view message.
   */
  @NonNull
  public static LeaderboardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported
    int id;
    // break missingId leaves this block with id still set to the ID just searched, which the code
    // after the block turns into the message.
    missingId: {
      id = R.id.back_view;
      // findChildViewById searches rootView's descendants for the ID, and a null result means the
      // layout lacks it.
      CardView backView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bind_lbd_itm_iv_select;
      ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.bind_lbd_itm_v_shadow_false;
      View shadowFalse = ViewBindings.findChildViewById(rootView, id);
      if (shadowFalse == null) {
        break missingId;
      }

      id = R.id.bind_lbd_itm_v_shadow_true;
      View shadowTrue = ViewBindings.findChildViewById(rootView, id);
      if (shadowTrue == null) {
        break missingId;
      }

      id = R.id.bind_lbd_iv_badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.bind_lbd_mli_user_initial;
      MaterialLetterIcon userInitial = (MaterialLetterIcon) ViewBindings.findChildViewById(rootView, id);
      if (userInitial == null) {
        break missingId;
      }

      id = R.id.bind_lbd_pb_user_detail;
      ProgressBar userDetailProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (userDetailProgress == null) {
        break missingId;
      }

      id = R.id.bind_lbd_rl_badge_holder;
      RelativeLayout badgeHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeHolder == null) {
        break missingId;
      }

      id = R.id.bind_lbd_rl_points_holder;
      RelativeLayout pointsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointsHolder == null) {
        break missingId;
      }

      // The root itself is used as itemLayout without any lookup, so id is not reassigned here and
      // a failure in the next lookup still reports the correct ID.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.bind_lbd_rl_progress;
      RelativeLayout progressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.bind_lbd_rl_rank_holder;
      RelativeLayout rankHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankHolder == null) {
        break missingId;
      }

      id = R.id.bind_lbd_rl_user_detail;
      RelativeLayout userDetailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailLayout == null) {
        break missingId;
      }

      id = R.id.bind_lbd_tv_next_badge;
      TextView nextBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextBadge == null) {
        break missingId;
      }

      id = R.id.bind_lbd_tv_points;
      TextView points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.bind_lbd_tv_rank;
      TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.bind_lbd_tv_remaining;
      TextView remaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.bind_lbd_tv_username;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.bind_lbd_v_progress_completed;
      RelativeLayout progressCompleted = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressCompleted == null) {
        break missingId;
      }

      id = R.id.bind_lbd_v_progress_full;
      View progressFull = ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.bind_post_tv_badge_name;
      TextView badgeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      // From here on the lookups only check that the views exist; these views reach the
      // constructor but no field keeps them.
      id = R.id.image_holder;
      RelativeLayout imageHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.line_divider;
      TextView lineDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.progress_row;
      TableRow progressRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (progressRow == null) {
        break missingId;
      }

      id = R.id.rl_post_by;
      TableRow postByRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (postByRow == null) {
        break missingId;
      }

      id = R.id.row;
      RelativeLayout rowLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.row_icons;
      TableRow iconsRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (iconsRow == null) {
        break missingId;
      }

      id = R.id.row_shadow;
      TableRow shadowRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (shadowRow == null) {
        break missingId;
      }

      // itemLayout is passed twice, as the root and as the itemLayout argument, so rootView and
      // itemLayout end up as the same view.
      return new LeaderboardItemBinding(itemLayout, backView, selectIcon, shadowFalse,
          shadowTrue, badgeIcon, userInitial, userDetailProgress, badgeHolder,
          pointsHolder, itemLayout, progressLayout, rankHolder,
          userDetailLayout, nextBadge, points, rank, remaining,
          username, progressCompleted, progressFull, badgeName,
          imageHolder, lineDivider, progressRow, postByRow, rowLayout,
          iconsRow, shadowRow);
    }
    // Reached only through break. For example, if row_shadow is absent, the message ends with its
    // full resource name ending in id/row_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
