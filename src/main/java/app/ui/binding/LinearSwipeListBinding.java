/*
 * Keeps a LinearLayout root with a recycler and a swipe-refresh layout, each exposed under two
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearSwipeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public LinearSwipeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.swpRefresh = swpRefresh;
    // recyclerView equals rcList and refreshLayout equals swpRefresh, so either name reaches the
    // same view.
    this.recyclerView = rcList;
    this.refreshLayout = swpRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
