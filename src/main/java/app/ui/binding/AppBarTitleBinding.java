/*
 * Looks up the back button, share button, toolbar and title inside an AppBarLayout and wraps them
 * in one binding object. bind checks the required ids in a fixed order and stops at the first one
 * it cannot find, turning that id into a NullPointerException that carries the resource name. The
 * constructor stores each view under several names: ivBack, backButton and idBbtnBack are one
 * object, as are toolbar and tbTop, and tvTitle, title and txtIctToolbarHeader.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class AppBarTitleBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView idBbtnBack;

  @NonNull
  public final Toolbar tbTop;

  @NonNull
  public final AppCompatTextView txtIctToolbarHeader;

  public AppBarTitleBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivShare,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    // The alias fields copy the references, so a change made through one name, such as setting
    // text on title, shows on tvTitle too.
    this.backButton = ivBack;
    this.title = tvTitle;
    this.idBbtnBack = ivBack;
    this.tbTop = toolbar;
    this.txtIctToolbarHeader = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException rather than the missing-view message.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // id is written before each lookup is tested, so a break leaves it naming the first missing
      // view; if iv_back and iv_share are found but toolbar is null, the message names the toolbar
      // id.
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppBarTitleBinding((AppBarLayout) rootView, appBar, ivBack, ivShare, toolbar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
