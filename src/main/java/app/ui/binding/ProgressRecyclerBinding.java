/*
 * Holds a RelativeLayout root, a progress bar, a recycler, a progress container and two nested
 * bindings. The progress bar and both nested bindings are each exposed under two names, while the
 * appbar argument is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewsFailedBinding2 rlMainAdd;

  @NonNull
  public final ToolbarRefreshBinding rlMainAdd1;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NewsFailedBinding2 header;

  @NonNull
  public final ToolbarRefreshBinding emptyState;

  /**
   * rootView and rlProgress are both RelativeLayout, so argument order decides which one getRoot()
   * returns.
   */
  public ProgressRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView recyclerView,
      @NonNull NewsFailedBinding2 rlMainAdd, @NonNull ToolbarRefreshBinding rlMainAdd1,
      @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.rlMainAdd = rlMainAdd;
    this.rlMainAdd1 = rlMainAdd1;
    this.rlProgress = rlProgress;
    // progressBar equals progressBar1, header equals rlMainAdd, and emptyState equals rlMainAdd1,
    // so each pair refers to one object.
    this.progressBar = progressBar1;
    this.header = rlMainAdd;
    this.emptyState = rlMainAdd1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
