/*
 * Binds a Toolbar root that holds a refresh icon and a title text. bind casts the root to Toolbar,
 * then finds toolbar_iv_refresh and toolbar_tv_title in that order, and throws a
 * NullPointerException with the name of the first missing id. refreshIcon and titleText alias
 * ivRefresh and tvTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarRefreshBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView titleText;

  public ToolbarRefreshBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView ivRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivRefresh = ivRefresh;
    this.tvTitle = tvTitle;
    this.refreshIcon = ivRefresh;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the toolbar, so rootView and toolbar hold the same object; a root that
      // is not a Toolbar fails here with ClassCastException before any lookup.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_iv_refresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarRefreshBinding((Toolbar) rootView, toolbar, ivRefresh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
