package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import b2.a_2;

/**
 * The root is itself a TextView. first is a second TextView reference, set once like the root.
 */
public final class DualLabelBinding implements a_2 {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView first;

  public DualLabelBinding(@NonNull TextView rootView, @NonNull TextView first) {
    this.rootView = rootView;
    this.first = first;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

}
