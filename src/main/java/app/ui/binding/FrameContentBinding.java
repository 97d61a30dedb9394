/*
 * Groups a RelativeLayout root, a FrameLayout container and a nested AppBarTitleBinding, storing
 * each argument unchanged so callers reach them through typed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerBottomSheet;

  @NonNull
  public final AppBarTitleBinding content;

  public FrameContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerBottomSheet, @NonNull AppBarTitleBinding content) {
    this.rootView = rootView;
    this.containerBottomSheet = containerBottomSheet;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
