package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Several arguments are stored under other names: closeIcon becomes primaryImage, searchIcon
   * becomes secondaryImage, and searchLayout becomes container. parent and topSearch are not kept.
   */
  public SearchResultsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
      @NonNull RelativeLayout parent, @NonNull AppCompatEditText inputField,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull LinearLayout searchLayout, @NonNull ProgressBar loadingBar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout topSearch,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.root = rootView;
    this.button = button;
    this.inputField = inputField;
    this.primaryImage = closeIcon;
    this.secondaryImage = searchIcon;
    this.container = searchLayout;
    // The progressBar field receives loadingBar, the first ProgressBar argument. The second
    // ProgressBar parameter, named progressBar, is not stored.
    this.progressBar = loadingBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rvList = recyclerView;
  }

  @NonNull
  public View a() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return a();
  }

}
