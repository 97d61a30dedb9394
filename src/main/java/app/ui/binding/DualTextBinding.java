/*
 * Wraps a TextView root and one text view reachable under two names. first and second both receive
 * the constructor's single TextView argument, so text set on one appears on the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  public DualTextBinding(@NonNull TextView rootView, @NonNull TextView first) {
    this.rootView = rootView;
    this.first = first;
    this.second = first;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
