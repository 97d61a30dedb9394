/*
 * Keeps a RelativeLayout root, a progress bar, a content layout, a recycler, a toolbar and its
 * title text. It also offers getters that return these same views under other names. Several
 * layouts, an image view, an app bar and a subtitle text are passed in but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarRecycler;

  @NonNull
  public final AppCompatTextView titleRecyclerToolbar;

  /**
   * Four RelativeLayout parameters follow rootView in a row, and their order alone decides which
   * one becomes contentLayout, which then backs both getContainer and getEmptyView.
   */
  public ToolbarRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout firstLayout,
      @NonNull RelativeLayout secondLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout thirdLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbarRecycler, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleRecyclerToolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbarRecycler = toolbarRecycler;
    this.titleRecyclerToolbar = titleRecyclerToolbar;
  }

  /** Names NotesDownloadListActivity and its helpers use for the same views. */
  @NonNull
  public Toolbar getToolbar() {
    // Each getter returns a stored field directly, with no lookup.
    return toolbarRecycler;
  }

  @NonNull
  public AppCompatTextView getTitleText() {
    return titleRecyclerToolbar;
  }

  @NonNull
  public ProgressBar getLoadingView() {
    return progressBar;
  }

  /**
   * getContainer and getEmptyView both return contentLayout, so any visibility change made through
   * one shows through the other.
   */
  @NonNull
  public RelativeLayout getContainer() {
    return contentLayout;
  }

  @NonNull
  public RelativeLayout getEmptyView() {
    return contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
