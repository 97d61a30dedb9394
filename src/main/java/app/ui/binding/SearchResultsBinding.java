/*
 * Holds the views of a search-and-list screen, with each view reachable under two final field
 * names. The constructor only assigns arguments; nothing is inflated or looked up, so the caller
 * must pass found views in parameter order.
 */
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

  /**
   * primaryImage is filled from the closeIcon argument and secondaryImage from searchIcon.
   */
  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final LinearLayout container;

  /**
   * progressBar takes the first of the two ProgressBar arguments, loadingBar, so their order in a
   * call decides which bar this field controls.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvListTitle comes from titleText while tvTitle comes from subtitleText, so the alias names do
   * not match the generic ones word for word.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RecyclerView rvList;

  /** The category screen's names for the views above (activity_courses). */
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCoursesSearch;

  @NonNull
  public final LinearLayout llTryAgainLayer;

  @NonNull
  public final ProgressBar pbLoadingRecite;

  @NonNull
  public final AppCompatTextView tvListTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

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
    this.progressBar = loadingBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Each of the nine aliases is assigned the same argument as its generic counterpart. Because
    // all fields are final, the two names in a pair cannot drift apart after construction.
    this.rvList = recyclerView;
    this.btnProceed = button;
    this.edtSearch = inputField;
    this.ivBack = closeIcon;
    this.ivCoursesSearch = searchIcon;
    this.llTryAgainLayer = searchLayout;
    this.pbLoadingRecite = loadingBar;
    this.tvListTitle = titleText;
    this.tvTitle = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
