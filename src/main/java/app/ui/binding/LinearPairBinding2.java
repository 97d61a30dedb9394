package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import b2.a_2;

/**
 * Holds a LinearLayout root and one nested LinearLayout; both are set once and never null.
 */
public final class LinearPairBinding2 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstView;

  public LinearPairBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout firstView) {
    this.rootView = rootView;
    this.firstView = firstView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
