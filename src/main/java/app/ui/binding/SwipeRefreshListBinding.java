/*
 * Holds a SwipeRefreshLayout root, a recycler and a second swipe-refresh view, exposing the
 * recycler and that swipe-refresh view under two names each.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public SwipeRefreshListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rcList, @NonNull SwipeRefreshLayout swpRefresh) {
    // rootView and swpRefresh share a type, so argument order decides which one getRoot returns.
    // refreshLayout always equals swpRefresh, and recyclerView equals rcList.
    this.rootView = rootView;
    this.rcList = rcList;
    this.swpRefresh = swpRefresh;
    this.recyclerView = rcList;
    this.refreshLayout = swpRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
