package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * viewPrepAdapter is kept as a plain View, so callers must cast it to use anything type-specific.
 */
public final class DividerRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View viewPrepAdapter;

  @NonNull
  public final RecyclerView recyclerView;

  public DividerRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull View viewPrepAdapter,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewPrepAdapter = viewPrepAdapter;
    this.recyclerView = recyclerView;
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
