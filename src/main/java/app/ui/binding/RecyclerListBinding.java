/*
 * Pairs a RelativeLayout root with a RecyclerView list. Both come from the constructor, which does
 * no lookup, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  public RecyclerListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
