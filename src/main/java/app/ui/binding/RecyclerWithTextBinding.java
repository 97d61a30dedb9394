package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * A list and a text view under a LinearLayout root. The text argument is not stored, so it is
 * reached only through the view tree.
 */
public final class RecyclerWithTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  public RecyclerWithTextBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return a();
  }

}
