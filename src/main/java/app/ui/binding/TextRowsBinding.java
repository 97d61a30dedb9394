/*
 * Wraps a LinearLayout root of text rows. rootView is the one field, so any row is reached through
 * it, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextRowsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextRowsBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull TextView textview166, @NonNull TextView textview167, @NonNull TextView textview168,
      @NonNull TextView textview169, @NonNull TextView textview170,
      @NonNull TextView textview171) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
