package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2.a_2;

public final class SwipeRefreshListBinding implements a_2 {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * rootView and swpRefresh share a type, so argument order matters. Nothing here checks whether
   * they are the same view.
   */
  public SwipeRefreshListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rcList, @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
