/*
 * Holds references to the views of an app bar whose root is an AppBarLayout, giving callers the
 * icon and the title text. getRoot returns that same AppBarLayout, as the view-binding contract
 * requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class AppBarImageBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Fields are filled straight from the arguments with no lookup, so the caller must already hold
   * each view.
   */
  public AppBarImageBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView icon, @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
