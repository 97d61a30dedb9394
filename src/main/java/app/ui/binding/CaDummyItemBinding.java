/*
 * Inflates the dummy list item layout and wraps its LinearLayout root, which serves as both
 * rootView and container; no child views are looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class CaDummyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  public CaDummyItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.recycler_item_ca_dummy, null, false);
    // A null inflation result stops here with a NullPointerException whose message is rootView,
    // instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new CaDummyItemBinding((LinearLayout) rootView, container);
  }
}
