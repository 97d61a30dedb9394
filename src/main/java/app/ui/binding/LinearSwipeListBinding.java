package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2.a_2;

/**
 * The root is a LinearLayout, so it can never be the same object as swpRefresh or rcList.
 */
public final class LinearSwipeListBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public LinearSwipeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList,
      @NonNull SwipeRefreshLayout swpRefresh) {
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
