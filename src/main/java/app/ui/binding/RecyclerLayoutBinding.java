/*
 * Keeps a RelativeLayout root and a recycler exposed as both rvRequesterPost and recyclerView. The
 * no-data layout argument is not stored, so this binding cannot reach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRequesterPost;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRequestPostNoDataController,
      @NonNull RecyclerView rvRequesterPost) {
    this.rootView = rootView;
    this.rvRequesterPost = rvRequesterPost;
    this.recyclerView = rvRequesterPost;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
