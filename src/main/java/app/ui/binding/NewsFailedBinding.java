/*
 * Binds a failure layout. bind requires its image and text children by ID, uses the root itself as
 * the container, and throws a NullPointerException naming the first missing ID. Only the root and
 * container are kept, and when built through bind both hold the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class NewsFailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerNewsFailed;

  /** The failure layout's container under the name NewsActivity uses. */
  @NonNull
  public RelativeLayout getContainer() {
    return containerNewsFailed;
  }

  /**
   * ivNewsFailed and tvNewsFailed are only required for construction; no field keeps them.
   */
  public NewsFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivNewsFailed, @NonNull RelativeLayout containerNewsFailed,
      @NonNull AppCompatTextView tvNewsFailed) {
    this.rootView = rootView;
    this.containerNewsFailed = containerNewsFailed;
  }

  @NonNull
  public static NewsFailedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported
    int id;
    missingId: {
      id = R.id.iv_news_failed;
      AppCompatImageView ivNewsFailed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsFailed == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still names the last ID searched. The cast
      // requires the root to be a RelativeLayout.
      RelativeLayout containerNewsFailed = (RelativeLayout) rootView;

      id = R.id.tv_news_failed;
      AppCompatTextView tvNewsFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsFailed == null) {
        break missingId;
      }

      // The same view fills rootView and containerNewsFailed, so getContainer and getRoot return
      // one object.
      return new NewsFailedBinding(containerNewsFailed, ivNewsFailed, containerNewsFailed,
          tvNewsFailed);
    }
    // Reached only through break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
