package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

/**
 * Pairs a RelativeLayout root with a RecyclerView. a() returns the root, not the list.
 */
public final class RecyclerContainerBinding implements a_2 {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View a() {
    return root;
  }

}
