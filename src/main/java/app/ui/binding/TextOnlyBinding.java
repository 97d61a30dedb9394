/*
 * Pairs a RelativeLayout root with one TextView that is reachable as both subscribe and itemValue.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subscribe;

  public final TextView itemValue;

  public TextOnlyBinding(@NonNull RelativeLayout rootView, @NonNull TextView subscribe) {
    this.rootView = rootView;
    this.subscribe = subscribe;
    this.itemValue = subscribe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
