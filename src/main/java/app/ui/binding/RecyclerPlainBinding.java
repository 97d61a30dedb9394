/*
 * Holds a RelativeLayout root and a RecyclerView named rvList, and hands the root back through
 * getRoot as the ViewBinding interface requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPlainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  public RecyclerPlainBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
